/*
 * Applies a door list response to OneKeyDoorActivity. Status 0 appends the results to the shared
 * mList and shows the list. Other statuses show the empty-data view, and both paths end the
 * refresh and hide loading.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.onekeydoor.OneKeyDoorResultsBean;

class OneKeyDoorListResponseListener implements Response.Listener<OneKeyDoorResultsBean> {
    final OneKeyDoorActivity activity;

    OneKeyDoorListResponseListener(OneKeyDoorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(OneKeyDoorResultsBean response) {
        if (0 == response.getStatus()) {
            // Appending keeps earlier loads in mList, and the adapter is handed the whole list
            // each time.
            activity.mList.addAll(response.getResults());
            activity.mListView.setVisibility(View.VISIBLE);
            activity.llNoData.setVisibility(View.GONE);
            activity.mAdapter.setData(activity.mList);
            activity.mAdapter.notifyDataSetChanged();
        } else {
            activity.mListView.setVisibility(View.GONE);
            activity.llNoData.setVisibility(View.VISIBLE);
        }
        activity.mPullRefreshListView.onRefreshComplete();
        activity.hideLoading();
    }
}
