/*
 * Applies one reply-list page from the server to NeighborDetailActivity. It hides loading first
 * and stops the refresh animation at the end.
 */
package com.selberen.esl.activity.community.neighbor;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.neighbor.NeighborReplyResultsBean;

class ReplyListListener implements Response.Listener<NeighborReplyResultsBean> {
    final NeighborDetailActivity activity;

    ReplyListListener(NeighborDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(NeighborReplyResultsBean replyResultsBean) {
        activity.hideLoading();

        if (replyResultsBean.getStatus() == 0) {
            // The server's page object replaces the activity's, and then its page number is
            // overwritten with the incremented counter. For example, a counter of 1 becomes 2.
            activity.page = replyResultsBean.getResults().getPage();
            activity.pageNumber++;
            activity.page.setPageNumber(activity.pageNumber);
            // Replies are appended to mList, so earlier pages stay on screen.
            activity.mList.addAll(replyResultsBean.getResults().getRet());
            activity.mListView.setVisibility(View.VISIBLE);
            activity.mAdapter.setData(activity.mList);
            activity.mAdapter.notifyDataSetChanged();
        } else {
            activity.mListView.setVisibility(View.GONE);
        }

        // Both branches end with onRefreshComplete(), as the error path does.
        activity.mPullRefreshListView.onRefreshComplete();
    }
}
