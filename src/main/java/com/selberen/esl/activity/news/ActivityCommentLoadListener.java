/*
 * Consumes a comment-page response for ActivityDetailActivity. On status 0 it stores the returned
 * page, advances the activity's page counter, appends the entries to mList, refreshes the adapter
 * and rewrites the comment label. On any other status it hides the list. In both cases the
 * pull-to-refresh animation is ended last.
 */
package com.selberen.esl.activity.news;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.neighbor.NeighborReplyResultsBean;

class ActivityCommentLoadListener implements Response.Listener<NeighborReplyResultsBean> {
    final ActivityDetailActivity activity;

    ActivityCommentLoadListener(ActivityDetailActivity activity) {
        this.activity = activity;
    }

    public void onResponse(NeighborReplyResultsBean resultsBean) {
        this.activity.hideLoading();
        if (resultsBean.getStatus() == 0) {
            // The server's page object replaces the old one and is then stamped with the
            // activity's own counter, so pageNumber counts successful loads.
            this.activity.page = resultsBean.getResults().getPage();
            this.activity.pageNumber++;
            this.activity.page.setPageNumber(this.activity.pageNumber);
            if (resultsBean.getResults().getRet() != null) {
                // Entries are appended rather than replaced, so mList grows with every successful
                // load.
                this.activity.mList.addAll(resultsBean.getResults().getRet());
            }
            this.activity.mListView.setVisibility(View.VISIBLE);
            this.activity.mAdapter.setData(this.activity.mList);
            this.activity.mAdapter.notifyDataSetChanged();
            Object mObject;
            if (resultsBean.getResults().getRet() != null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("\u8bc4\u8bba\uff08");
                // The label counts only this response's ret list: with 10 items already in mList
                // and 5 returned, it shows 5.
                stringBuilder.append(resultsBean.getResults().getRet().size());
                stringBuilder.append("\uff09");
                mObject = stringBuilder.toString();
            } else {
                mObject = "\u8bc4\u8bba\uff080\uff09";
            }
            this.activity.tvReply.setText((CharSequence) mObject);
        } else {
            this.activity.mListView.setVisibility(View.GONE);
        }
        this.activity.mPullRefreshListView.onRefreshComplete();
    }
}
