/*
 * Handles one house-list page for House2PayActivity. On status 0 it stores the page and appends
 * its items to data, so loaded pages build up, then shows the list. Any other status shows the
 * no-data view, and the refresh ends in both cases.
 */
package com.selberen.esl.activity.my.pay;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.house.HouseWrapResultsBean;

class HouseListResponseListener implements Response.Listener<HouseWrapResultsBean> {
	final House2PayActivity activity;
	
	HouseListResponseListener(House2PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(HouseWrapResultsBean t) {
		if (t.getStatus() == 0) {
			activity.page = t.getResults().getPage();
			// pageNumber goes up both before and after it is stored on page: from 1, page records
			// 2 and pageNumber ends at 3.
			activity.pageNumber++;
			activity.page.setPageNumber(activity.pageNumber);
			activity.pageNumber++;
			activity.data.addAll(t.getResults().getRet());
			activity.listView.setVisibility(View.VISIBLE);
			activity.llNoData.setVisibility(View.GONE);
			activity.adapter.setData(activity.data);
			activity.adapter.notifyDataSetChanged();
		} else {
			activity.listView.setVisibility(View.GONE);
			activity.llNoData.setVisibility(View.VISIBLE);
		}
		activity.mPullRefreshListView.onRefreshComplete();
		activity.hideLoading();
	}
}
