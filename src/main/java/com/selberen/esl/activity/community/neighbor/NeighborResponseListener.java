/*
 * Applies a page of neighbor posts to the list screen. On status 0 it appends the rows to the
 * shared list, refreshes the adapter, advances the page counter and updates the count label. Every
 * response ends the pull-to-refresh.
 */
package com.selberen.esl.activity.community.neighbor;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.neighbor.NeighborResultsBean;

class NeighborResponseListener implements Response.Listener<NeighborResultsBean> {
	final NeighborActivity activity;

	NeighborResponseListener(NeighborActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(NeighborResultsBean response) {
		activity.hideLoading();
		if (response.getStatus() == 0) {
			activity.page = response.getResults().getPage();
			// After a reset to 1, a first success leaves 2 in page for the next request.
			activity.pageNumber++;
			activity.page.setPageNumber(activity.pageNumber);
			activity.mList.addAll(response.getResults().getRet());
			activity.mListView.setVisibility(View.VISIBLE);
			activity.llNoData.setVisibility(View.GONE);
			activity.mAdapter.setData(activity.mList);
			activity.mAdapter.notifyDataSetChanged();
			// Shows the total rows held across all loaded pages; 25 rows, for example, read 共25条.
			activity.tvCorrelation.setText("共" + activity.mList.size() + "条");
		} else if (activity.mList.isEmpty()) {
			// Unlike the error path, a failed status shows no toast; rows already loaded stay.
			activity.mListView.setVisibility(View.GONE);
			activity.llNoData.setVisibility(View.VISIBLE);
		}
		activity.mPullRefreshListView.onRefreshComplete();
	}
}
