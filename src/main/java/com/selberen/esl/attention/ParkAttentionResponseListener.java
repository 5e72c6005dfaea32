/*
 * Applies a followed-park response to the fragment: it hides the loading indicator, merges rows
 * and page state on status 0, and ends the pull-to-refresh animation whatever the status.
 */
package com.selberen.esl.attention;

import android.view.View;
import com.android.volley.Response;
import com.selberen.esl.bean.attention.AttentionResultsBean;

class ParkAttentionResponseListener implements Response.Listener<AttentionResultsBean> {
    final ParkAttentionFragment fragment;

    ParkAttentionResponseListener(ParkAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(AttentionResultsBean response) {
        this.fragment.hideLoading();
        // Only status 0 appends rows; any other status leaves pageIndex unchanged and shows the
        // empty layout only when no rows are loaded.
        if (response.getStatus() == 0) {
            // The local page is replaced by the server's, which then gets the incremented number;
            // e.g. after page 1 succeeds, pageIndex becomes 2 and the next bottom pull requests
            // page 2.
            this.fragment.page = response.getResults().getPage();
            this.fragment.pageIndex++;
            this.fragment.page.setPageNumber(this.fragment.pageIndex);
            this.fragment.attentions.addAll(response.getResults().getRet());
            this.fragment.listView.setVisibility(View.VISIBLE);
            this.fragment.emptyLayout.setVisibility(View.GONE);
            this.fragment.adapter.setData(this.fragment.attentions);
            this.fragment.adapter.notifyDataSetChanged();
        } else if (this.fragment.attentions.isEmpty()) {
            this.fragment.listView.setVisibility(View.GONE);
            this.fragment.emptyLayout.setVisibility(View.VISIBLE);
        }
        this.fragment.refreshListView.onRefreshComplete();
    }
}
