/*
 * Handles a complaint-event response. A status of 0 appends the returned items and moves paging
 * forward, while any other status shows the empty layout instead; both paths end the
 * pull-to-refresh.
 */
package com.selberen.esl.complaint;

import android.view.View;
import com.android.volley.Response;
import com.selberen.esl.bean.complain.ComplainResultsBean;

class ComplainEventResponseListener implements Response.Listener<ComplainResultsBean> {
    final ComplainEventFragment complainEventFragment;

    ComplainEventResponseListener(ComplainEventFragment complainEventFragment) {
        this.complainEventFragment = complainEventFragment;
    }

    @Override
    public void onResponse(ComplainResultsBean result) {
        this.complainEventFragment.hideLoading();
        if (result.getStatus() == 0) {
            // The server's page object replaces the fragment's, and its number is then set to
            // pageIndex + 1. For example, once page 1 arrives pageIndex becomes 2, so the next
            // footer pull asks for page 2.
            this.complainEventFragment.page = result.getResults().getPage();
            this.complainEventFragment.pageIndex = this.complainEventFragment.pageIndex + 1;
            this.complainEventFragment.page.setPageNumber(this.complainEventFragment.pageIndex);
            this.complainEventFragment.events.addAll(result.getResults().getRet());
            // A non-zero status hides the list but keeps
            // events.
            this.complainEventFragment.listView.setVisibility(View.VISIBLE);
            this.complainEventFragment.emptyLayout.setVisibility(View.GONE);
            // The adapter gets the whole accumulated list each time, not only the new page.
            this.complainEventFragment.adapter.setData(this.complainEventFragment.events);
            this.complainEventFragment.adapter.notifyDataSetChanged();
        } else {
            this.complainEventFragment.listView.setVisibility(View.GONE);
            this.complainEventFragment.emptyLayout.setVisibility(View.VISIBLE);
        }
        this.complainEventFragment.refreshListView.onRefreshComplete();
    }
}
