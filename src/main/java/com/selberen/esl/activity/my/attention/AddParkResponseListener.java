/*
 * Shows park search results in MyAttentionAddActivity. With status 0 and a non-empty list, it
 * replaces the activity's park list, gives it to the park adapter and shows only the park list. An
 * empty list or a non-zero status shows only the no-data text.
 */
package com.selberen.esl.activity.my.attention;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.park.ParkResultsBean;

class AddParkResponseListener implements Response.Listener<ParkResultsBean> {
    final MyAttentionAddActivity activity;

    AddParkResponseListener(MyAttentionAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ParkResultsBean response) {
        if (response.getStatus() == 0) {
            activity.mParkList.clear();
            // After this line mParkList refers to the list from the response, not the one created
            // in init. The adapter and the row click handler then index into that list.
            activity.mParkList = response.getResults();

            if (activity.mParkList.size() > 0) {
                // Only one of the three views is visible at a time; here it is the park list.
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
