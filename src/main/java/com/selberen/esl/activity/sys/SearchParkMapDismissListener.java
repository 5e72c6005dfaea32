/*
 * When the map dialog closes, this clears the map, unselects every mark and redraws them all
 * through setMark, so no mark stays highlighted.
 */
package com.selberen.esl.activity.sys;

import android.content.DialogInterface;

import com.selberen.esl.bean.park.ParkMarkBean;

import java.util.Iterator;

class SearchParkMapDismissListener implements DialogInterface.OnDismissListener {
    final SearchParkMapActivity activity;


    SearchParkMapDismissListener(SearchParkMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing comes first so that setMark draws onto an empty map rather than on top of the
        // old markers.
        this.activity.mBaiduMap.clear();
        Iterator iterator = this.activity.mMarkList.iterator();

        while(iterator.hasNext()) {
            ParkMarkBean item = (ParkMarkBean) iterator.next();
            item.setSelect(false);
        }

        // The same list is redrawn, now with every select flag false.
        this.activity.setMark(this.activity.mMarkList);
    }
}
