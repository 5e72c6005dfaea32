/*
 * On a reply with status 0, appends the results to mListNum, shows the list and hands the list to
 * mAdapterNum. Any other status shows the llNoData view instead.
 */
package com.selberen.esl.activity.my.house;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.build.UnitResultsBean;

class UnitListResponseListener implements Response.Listener<UnitResultsBean> {
    final BuildChooseActivity activity;

    UnitListResponseListener(BuildChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(UnitResultsBean response) {
		if (response.getStatus() == 0) {
			// addAll appends, and nothing here clears mListNum first, so entries already in it
			// stay in front of the new ones.
			activity.mListNum.addAll(response.getResults());
			activity.mListView.setVisibility(View.VISIBLE);
			activity.llNoData.setVisibility(View.GONE);
			activity.mAdapterNum.setData(activity.mListNum);
			activity.mAdapterNum.notifyDataSetChanged();
		} else {
			activity.mListView.setVisibility(View.GONE);
			activity.llNoData.setVisibility(View.VISIBLE);
		}
		// hideLoading runs for both statuses.
		activity.hideLoading();
	}
}
