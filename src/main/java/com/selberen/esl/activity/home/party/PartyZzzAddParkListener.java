/*
 * Shows park search results. A status-0 response with at least one park makes listViewPark the
 * only visible view. An empty result or any other status hides both lists behind tvNOData.
 */
package com.selberen.esl.activity.home.party;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.park.ParkResultsBean;

class PartyZzzAddParkListener implements Response.Listener<ParkResultsBean> {
    private final PartyZzzAddActivity activity;

    PartyZzzAddParkListener(PartyZzzAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ParkResultsBean bean) {
        if (bean.getStatus() == 0) {
            // The old list is emptied before the field is replaced, so afterwards mParkList refers
            // to the list from bean.getResults().
            activity.mParkList.clear();
            activity.mParkList = bean.getResults();
            if (activity.mParkList.size() > 0) {
                activity.listViewUser.setVisibility(View.GONE);
                activity.listViewPark.setVisibility(View.VISIBLE);
                activity.tvNOData.setVisibility(View.GONE);
                activity.mParkAdapter.setData(activity.mParkList);
                activity.mParkAdapter.notifyDataSetChanged();
            } else {
                activity.listViewUser.setVisibility(View.GONE);
                activity.listViewPark.setVisibility(View.GONE);
                activity.tvNOData.setVisibility(View.VISIBLE);
            }
        } else {
            activity.listViewUser.setVisibility(View.GONE);
            activity.listViewPark.setVisibility(View.GONE);
            activity.tvNOData.setVisibility(View.VISIBLE);
        }
        // Loading is hidden after the views are updated, on every branch.
        activity.hideLoading();
    }
}
