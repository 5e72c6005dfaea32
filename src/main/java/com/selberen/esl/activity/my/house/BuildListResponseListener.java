/*
 * On a reply with status 0, appends the results to mListBuild, shows the list and hands the list
 * to mAdapterBuild. Any other status shows the llNoData view instead.
 */
package com.selberen.esl.activity.my.house;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.build.BuildResultsBean;

class BuildListResponseListener implements Response.Listener<BuildResultsBean> {
    final BuildChooseActivity activity;

    BuildListResponseListener(BuildChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BuildResultsBean response) {
		if (response.getStatus() == 0) {
			// addAll appends, and nothing here clears mListBuild first, so entries already in it
			// stay in front of the new ones.
			activity.mListBuild.addAll(response.getResults());
			activity.mListView.setVisibility(View.VISIBLE);
			activity.llNoData.setVisibility(View.GONE);
			activity.mAdapterBuild.setData(activity.mListBuild);
			activity.mAdapterBuild.notifyDataSetChanged();
		} else {
			activity.mListView.setVisibility(View.GONE);
			activity.llNoData.setVisibility(View.VISIBLE);
		}
		// hideLoading runs for both statuses.
		activity.hideLoading();
	}
}
