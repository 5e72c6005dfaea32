/*
 * Handles a listing page reply and updates the paging state and rows that FangChanActivity shares
 * with its requests.
 */
package com.selberen.esl.activity.community.fangchan;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.fangchan.FangChanResultsBean;

class FangChanListResponseListener implements Response.Listener<FangChanResultsBean> {

	final FangChanActivity activity;

	FangChanListResponseListener(FangChanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(FangChanResultsBean result) {
		activity.hideLoading();
		// On status 0 the server's page bean replaces the local one, and the incremented
		// pageNumber is written into it so the next loadData asks for the following page; after
		// the first page, pageNumber goes from 1 to 2. New rows are appended to mList.
		if(result.getStatus() == 0){
			activity.page = result.getPage();
			activity.pageNumber++;
			activity.page.setPageNumber(activity.pageNumber);
			activity.mList.addAll(result.getResults());
			activity.mListView.setVisibility(View.VISIBLE);
			activity.llNoData.setVisibility(View.GONE);
			activity.mAdapter.setData(activity.mList);
			activity.mAdapter.notifyDataSetChanged();
		}else if (activity.mList.isEmpty()) {
			// A non-zero status shows no-data only when no earlier page is shown.
			activity.mListView.setVisibility(View.GONE);
			activity.llNoData.setVisibility(View.VISIBLE);
		}
		// Runs on every branch so the pull indicator always stops.
		activity.mPullRefreshListView.onRefreshComplete();
	}
}
