/*
 * Appends one page of answers to AnswerActivity on each successful response, and always ends the
 * pull-to-refresh animation.
 */
package com.selberen.esl.activity.community.research;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.research.AnswerWrapResultsBean;

class AnswerListSuccessListener implements Response.Listener<AnswerWrapResultsBean> {
    private final AnswerActivity activity;

    AnswerListSuccessListener(AnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(AnswerWrapResultsBean wrapResultsBean) {
        activity.hideLoading();
        if (wrapResultsBean.getStatus() == 0) {
            // The page object from the server replaces the old one. pageNumber goes up by one per
            // success, so two successful loads raise it by two, and the new value is written back
            // into the page.
            activity.page = wrapResultsBean.getResults().getPage();
            activity.pageNumber++;
            activity.page.setPageNumber(activity.pageNumber);
            activity.data.addAll(wrapResultsBean.getResults().getRet());
            activity.listView.setVisibility(View.VISIBLE);
            activity.llNoData.setVisibility(View.GONE);
            activity.adapter.setData(activity.data);
            activity.adapter.notifyDataSetChanged();
        } else if (activity.data.isEmpty()) {
            activity.listView.setVisibility(View.GONE);
            activity.llNoData.setVisibility(View.VISIBLE);
        }
        activity.mPullRefreshListView.onRefreshComplete();
    }
}
