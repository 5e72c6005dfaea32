/*
 * Handles a reply-page response for NewsDetailsActivity: status 0 adopts the server's paging
 * object, moves it to the next page and appends the rows to the list; any other status hides the
 * list. The refresh is marked complete in both cases.
 */
package com.selberen.esl.activity.news;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.neighbor.NeighborReplyResultsBean;

class NewsDetailsLoadListener implements Response.Listener<NeighborReplyResultsBean> {
    final NewsDetailsActivity activity;

    NewsDetailsLoadListener(NewsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(NeighborReplyResultsBean bean) {
        activity.hideLoading();
        if (bean.getStatus() == 0) {
            // After rLoad pageNumber is 1; this response raises it to 2 and writes 2 into the new
            // page, so the next loadData asks for page 2.
            activity.page = bean.getResults().getPage();
            activity.pageNumber++;
            activity.page.setPageNumber(activity.pageNumber);
            activity.mList.addAll(bean.getResults().getRet());
            activity.mListView.setVisibility(View.VISIBLE);
            activity.mAdapter.setData(activity.mList);
            activity.mAdapter.notifyDataSetChanged();
        } else {
            activity.mListView.setVisibility(View.GONE);
        }
        activity.mPullRefreshListView.onRefreshComplete();
    }
}
