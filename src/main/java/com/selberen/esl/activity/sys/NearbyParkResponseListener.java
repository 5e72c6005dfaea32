/*
 * Updates the nearby-park list from a Volley response. On status 0 the activity's list is replaced
 * by the results; a non-empty list shows the list view and refreshes the adapter with it. An empty
 * result or a non-zero status hides the list view. The loading indicator is hidden in every case.
 */
package com.selberen.esl.activity.sys;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.park.ParkNewResultsBean;

class NearbyParkResponseListener implements Response.Listener<ParkNewResultsBean> {
    final SearchParkKeywordActivity activity;

    NearbyParkResponseListener(SearchParkKeywordActivity searchParkKeywordActivity) {
        activity = searchParkKeywordActivity;
    }

    @Override
    public void onResponse(ParkNewResultsBean searchParkResultsBean) {
        if (searchParkResultsBean.getStatus() == 0) {
            activity.mNearbyList.clear();
            // After this assignment the field refers to the response's own list, and that same
            // list is then handed to the adapter.
            activity.mNearbyList = searchParkResultsBean.getResults();
            if (activity.mNearbyList.size() > 0) {
                activity.lvNearby.setVisibility(View.VISIBLE);
                activity.mNearbyAdapter.setData(activity.mNearbyList);
                activity.mNearbyAdapter.notifyDataSetChanged();
            } else {
                activity.lvNearby.setVisibility(View.GONE);
            }
        } else {
            activity.lvNearby.setVisibility(View.GONE);
        }
        activity.hideLoading();
    }
}
