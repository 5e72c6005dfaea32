/*
 * Volley success callback for the park door list. On status 0 it replaces the activity's data with
 * the results, shows the list and hides the empty view, and gives the adapter the new data. On any
 * other status it hides the list and shows the empty view.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.onekeydoor.ParkDoorResultsBean;

class ParkDoorResultListener implements Response.Listener<ParkDoorResultsBean> {
    final ParkDoorListActivity activity;

    ParkDoorResultListener(ParkDoorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ParkDoorResultsBean bean) {
        this.activity.hideLoading();
        if (bean.getStatus() == 0) {
            this.activity.data = bean.getResults();
            this.activity.listView.setVisibility(View.VISIBLE);
            this.activity.llNoData.setVisibility(View.GONE);
            this.activity.adapter.setData(this.activity.data);
            this.activity.adapter.notifyDataSetChanged();
        } else {
            this.activity.listView.setVisibility(View.GONE);
            this.activity.llNoData.setVisibility(View.VISIBLE);
        }
        // This runs after both branches, so the refresh header or footer is released whatever the
        // status.
        this.activity.mPullRefreshListView.onRefreshComplete();
    }
}
