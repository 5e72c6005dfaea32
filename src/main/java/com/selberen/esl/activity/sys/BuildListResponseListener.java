/*
 * Applies a build-list response to ChooseBuildActivity. A status of 0 with at least one result
 * shows the list and refreshes the adapter. A nonzero status or an empty result hides the list.
 */
package com.selberen.esl.activity.sys;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.build.BuildResultsBean;

class BuildListResponseListener implements Response.Listener<BuildResultsBean> {
    final ChooseBuildActivity activity;


    BuildListResponseListener(ChooseBuildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BuildResultsBean response) {
        if(response.getStatus() == 0) {
            this.activity.mList.clear();
            // The previous list is emptied, and then mList is pointed at the response's own list,
            // which the adapter then receives through setData.
            this.activity.mList = response.getResults();
            if(this.activity.mList.size() > 0) {
                this.activity.mListView.setVisibility(View.VISIBLE);
                this.activity.mAdapter.setData(this.activity.mList);
                this.activity.mAdapter.notifyDataSetChanged();
            } else {
                this.activity.mListView.setVisibility(View.GONE);
            }
        } else {
            this.activity.mListView.setVisibility(View.GONE);
        }

        // This runs on every branch, so the loading indicator clears whether or not any rows were
        // shown.
        this.activity.hideLoading();
    }
}
