/*
 * Success callback for a goods page. On status 0 it stores the page info, counts the page, appends
 * the rows and shows the list. Otherwise it toasts the failure and shows the empty view only if
 * nothing was loaded before.
 */
package com.selberen.esl.activity.my.shopping;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.shopping.ShoppingResultsBean;

class ShoppingResultsListener implements Response.Listener<ShoppingResultsBean> {
	final ShoppingActivity activity;

	ShoppingResultsListener(ShoppingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ShoppingResultsBean response) {
		activity.hideLoading();

		if (response.getStatus() == 0) {
			activity.page = response.getResults().getPage();
			activity.pageNumber++;
			activity.page.setPageNumber(activity.pageNumber);
			activity.data.addAll(response.getResults().getRet());
			activity.mListView.setVisibility(View.VISIBLE);
			activity.llNoData.setVisibility(View.GONE);
			activity.mAdapter.setData(activity.data);
			activity.mAdapter.notifyDataSetChanged();
		} else {
			activity.showToast("加载失败");
			if (activity.data.isEmpty()) {
				activity.mListView.setVisibility(View.GONE);
				activity.llNoData.setVisibility(View.VISIBLE);
			}
		}

		// Runs on both branches, so the pull-to-refresh spinner always stops.
		activity.mPullRefreshListView.onRefreshComplete();
	}
}
