/*
 * Applies one page of vote-list results to VoteActivity. On status 0 it adopts the server's page
 * object, adds one to pageNumber and writes it back into that object, so the next loadData asks
 * for the following page. The new rows are appended to mList. The refresh spinner is stopped in
 * every branch.
 */
package com.selberen.esl.activity.community.vote;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.vote.VoteResultsBean;

class VoteLoadListener implements Response.Listener<VoteResultsBean> {
	final VoteActivity activity;
	VoteLoadListener(VoteActivity voteactivity) {
		activity = voteactivity;
	}

	@Override
	public void onResponse(VoteResultsBean result) {
		activity.hideLoading();
		if (result.getStatus() == 0) {
			activity.page = result.getResults().getPage();
			activity.pageNumber++;
			activity.page.setPageNumber(activity.pageNumber);
			activity.mList.addAll(result.getResults().getRet());

			activity.mListView.setVisibility(View.VISIBLE);
			activity.llNoData.setVisibility(View.GONE);
			activity.mAdapter.setData(activity.mList);
			activity.mAdapter.notifyDataSetChanged();
		} else {
			// A non-zero status keeps pages loaded earlier; only an empty list gives way to no-data.
			activity.showToast("加载失败");
			
			if (activity.mList.isEmpty()) {
				activity.mListView.setVisibility(View.GONE);
				activity.llNoData.setVisibility(View.VISIBLE);
			}
		}
		activity.mPullRefreshListView.onRefreshComplete();
	}
}
