/*
 * Shows the loaded park list when the status is zero and the list has items. It hides the list
 * when the list is empty or the status is not zero, and it hides loading in every case.
 */
package com.selberen.esl.activity.sys;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.park.ParkResultsBean;

class ParkListSuccessListener implements Response.Listener<ParkResultsBean> {

    final ChooseParkActivity activity;

    ParkListSuccessListener(ChooseParkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ParkResultsBean bean) {
        if (bean.getStatus() == 0) {
            activity.mList.clear();
            // The previous list is emptied, then the field points at the results list, which the
            // adapter then shares.
            activity.mList = bean.getResults();
            if (activity.mList.size() > 0) {
                activity.mListView.setVisibility(View.VISIBLE);
                activity.mAdapter.setData(activity.mList);
                activity.mAdapter.notifyDataSetChanged();
            } else {
                activity.mListView.setVisibility(View.GONE);
            }
        } else {
            activity.mListView.setVisibility(View.GONE);
        }
        activity.hideLoading();
    }
}
