/*
 * Handles one page of the praise list. On status 0 it appends the results and advances the paging
 * state; otherwise it shows the empty view only if nothing is loaded yet.
 */
package com.selberen.esl.activity.community.praise;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.praise.PraiseResultsBean;

class PraiseListListener implements Response.Listener<PraiseResultsBean> {
    private final PraiseActivity activity;

    PraiseListListener(PraiseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(PraiseResultsBean data) {
        if (data.getStatus() == 0) {
            // The page object from the server replaces the local one, and then the incremented
            // local counter is written into it. For example, after the first load pageNumber goes
            // from 1 to 2, and the stored page reports 2 for the next request.
            activity.page = data.getPage();
            activity.pageNumber++;
            activity.page.setPageNumber(activity.pageNumber);
            // Results are appended rather than replaced, so clearing data for a fresh pull has to
            // happen before this request is sent.
            activity.data.addAll(data.getResults());
            activity.listView.setVisibility(View.VISIBLE);
            activity.llNoData.setVisibility(View.GONE);
            activity.adapter.setData(activity.data);
            activity.adapter.notifyDataSetChanged();
        } else if (activity.data.isEmpty()) {
            activity.listView.setVisibility(View.GONE);
            activity.llNoData.setVisibility(View.VISIBLE);
        }
        // Runs on every reply path, so the pull indicator and loading dialog always end.
        activity.mPullRefreshListView.onRefreshComplete();
        activity.hideLoading();
    }
}
