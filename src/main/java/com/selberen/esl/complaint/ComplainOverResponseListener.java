/*
 * Applies a finished-complaints response. A status of 0 adopts the server's page, advances
 * pageIndex and appends the items, while any other status swaps the list for the empty layout.
 * Both paths end the pull-to-refresh.
 */
package com.selberen.esl.complaint;

import android.view.View;
import com.android.volley.Response;
import com.selberen.esl.bean.complain.ComplainResultsBean;

class ComplainOverResponseListener implements Response.Listener<ComplainResultsBean> {
    final ComplainOverFragment complainOverFragment;

    ComplainOverResponseListener(ComplainOverFragment complainOverFragment) {
        this.complainOverFragment = complainOverFragment;
    }

    @Override
    public void onResponse(ComplainResultsBean result) {
        this.complainOverFragment.hideLoading();
        if (result.getStatus() == 0) {
            // After the page object is adopted, its number becomes pageIndex + 1. For example,
            // once page 1 arrives, pageIndex is 2 and the next footer pull asks for page 2.
            this.complainOverFragment.page = result.getResults().getPage();
            this.complainOverFragment.pageIndex = this.complainOverFragment.pageIndex + 1;
            this.complainOverFragment.page.setPageNumber(this.complainOverFragment.pageIndex);
            this.complainOverFragment.complains.addAll(result.getResults().getRet());
            // On failure the list is hidden, but the items
            // already in complains are kept.
            this.complainOverFragment.listView.setVisibility(View.VISIBLE);
            this.complainOverFragment.emptyLayout.setVisibility(View.GONE);
            // The adapter gets the whole accumulated list every time, not just the new rows.
            this.complainOverFragment.adapter.setData(this.complainOverFragment.complains);
            this.complainOverFragment.adapter.notifyDataSetChanged();
        } else {
            this.complainOverFragment.listView.setVisibility(View.GONE);
            this.complainOverFragment.emptyLayout.setVisibility(View.VISIBLE);
        }
        this.complainOverFragment.refreshListView.onRefreshComplete();
    }
}
