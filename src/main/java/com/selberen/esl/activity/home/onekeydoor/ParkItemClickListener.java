/*
 * Row click handler for the house list. It takes the house at the clicked position from the loaded
 * response, returns it under the "house" extra with RESULT_OK and closes the screen.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selberen.esl.bean.house.VisitorParkBean;

import java.io.Serializable;

class ParkItemClickListener implements AdapterView.OnItemClickListener {
    final VisitorParkListListener parkListener;
    final VisitorParkBean bean;

    ParkItemClickListener(VisitorParkListListener parkListener, VisitorParkBean bean) {
        this.parkListener = parkListener;
        this.bean = bean;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent i = new Intent();
        // The position indexes getResults() directly, so the rows must follow that list's order.
        i.putExtra("house", (Serializable) bean.getResults().get(position));
        parkListener.activity.setResult(Activity.RESULT_OK, i);
        parkListener.activity.finish();
    }
}
