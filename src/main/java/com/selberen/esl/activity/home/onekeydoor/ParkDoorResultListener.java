package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.selberen.esl.bean.onekeydoor.ParkDoorResultsBean;

/**
 * Fills the park door list from a response; status 0 is the only status that shows rows.
 */
class ParkDoorResultListener implements Response.Listener<ParkDoorResultsBean> {
    final ParkDoorListActivity activity;

    ParkDoorResultListener(ParkDoorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ParkDoorResultsBean bean) {
        this.activity.hideLoading();
        // Status 0 replaces the adapter's rows. Any other status hides the list and shows the
        // empty view, leaving the old data in place.
        if (bean.getStatus() == 0) {
            this.activity.data = bean.getResults();
            // 0 is View.VISIBLE and 8 is View.GONE.
            this.activity.listView.setVisibility(0);
            this.activity.llNoData.setVisibility(8);
            this.activity.adapter.setData(this.activity.data);
            this.activity.adapter.notifyDataSetChanged();
        } else {
            this.activity.listView.setVisibility(8);
            this.activity.llNoData.setVisibility(0);
        }
        this.activity.mPullRefreshListView.onRefreshComplete();
    }
}
