/*
 * Applies a page of neighbor users to the list screen. On status 0 the page is appended to the
 * shared list, the adapter is refreshed and the page counter moves on; on other statuses a toast
 * is shown. Every response ends the pull-to-refresh.
 */
package com.selberen.esl.activity.community.neighbor;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.attention.UserResultsBean;

class MyNeighborResponseListener implements Response.Listener<UserResultsBean> {
	final MyNeighborActivity activity;

	MyNeighborResponseListener(MyNeighborActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(UserResultsBean response) {
		activity.hideLoading();
		if (response.getStatus() == 0) {
			activity.page = response.getResults().getPage();
			// Advances the counter that is written into page: after a reset to 1, a first success
			// leaves 2 for the next request.
			activity.pageNumber++;
			activity.page.setPageNumber(activity.pageNumber);
			activity.mList.addAll(response.getResults().getRet());
			activity.mListView.setVisibility(View.VISIBLE);
			activity.llNoData.setVisibility(View.GONE);
			activity.mAdapter.setData(activity.mList);
			activity.mAdapter.notifyDataSetChanged();
		} else {
			// A failed status keeps pages loaded earlier; only an empty list gives way to no-data.
			activity.showToast("加载失败");
			if (activity.mList.isEmpty()) {
				activity.mListView.setVisibility(View.GONE);
				activity.llNoData.setVisibility(View.VISIBLE);
			}
		}
		activity.mPullRefreshListView.onRefreshComplete();
	}
}
