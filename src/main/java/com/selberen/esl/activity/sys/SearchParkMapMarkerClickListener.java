/*
 * Click handler for a map marker's popup. It returns the matching nearby park to the caller as the
 * "bean" extra with result code 108, then closes the activity and its dialog.
 */
package com.selberen.esl.activity.sys;

import android.content.Intent;
import android.view.View;

import com.baidu.mapapi.map.Marker;

import java.io.Serializable;

class SearchParkMapMarkerClickListener implements View.OnClickListener {
    final SearchParkMapActivity activity;
    final Marker marker;


    SearchParkMapMarkerClickListener(SearchParkMapActivity activity, Marker marker) {
        this.activity = activity;
        this.marker = marker;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The marker's z-index is used as its index into mNearbyList, so each marker must be
        // created with a z-index equal to its list position.
        intent.putExtra("bean", (Serializable) this.activity.mNearbyList.get(this.marker.getZIndex()));
        this.activity.setResult(108, intent);
        this.activity.finish();
        this.activity.myDialog.dismiss();
    }
}
