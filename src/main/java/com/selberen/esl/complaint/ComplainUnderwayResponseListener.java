/*
 * Applies an in-progress complaints response. A status of 0 adopts the returned page, advances
 * pageIndex and appends the items to complains; any other status swaps the list for the empty
 * layout. Both paths end the pull-to-refresh.
 */
package com.selberen.esl.complaint;

import android.view.View;
import com.android.volley.Response;
import com.selberen.esl.bean.complain.ComplainResultsBean;

class ComplainUnderwayResponseListener implements Response.Listener<ComplainResultsBean> {
    final ComplainUnderwayFragment complainUnderwayFragment;

    ComplainUnderwayResponseListener(ComplainUnderwayFragment complainUnderwayFragment) {
        this.complainUnderwayFragment = complainUnderwayFragment;
    }

    @Override
    public void onResponse(ComplainResultsBean result) {
        this.complainUnderwayFragment.hideLoading();
        if (result.getStatus() == 0) {
            // The server's page object replaces the fragment's, and its number is then set to
            // pageIndex + 1. For example, after page 1 arrives, pageIndex is 2 and the next footer
            // pull requests page 2.
            this.complainUnderwayFragment.page = result.getResults().getPage();
            this.complainUnderwayFragment.pageIndex = this.complainUnderwayFragment.pageIndex + 1;
            this.complainUnderwayFragment.page.setPageNumber(this.complainUnderwayFragment.pageIndex);
            this.complainUnderwayFragment.complains.addAll(result.getResults().getRet());
            // On a non-zero status the list is hidden while
            // complains keeps its items.
            this.complainUnderwayFragment.listView.setVisibility(View.VISIBLE);
            this.complainUnderwayFragment.emptyLayout.setVisibility(View.GONE);
            // The adapter receives the full accumulated complains list, not only the rows from
            // this response.
            this.complainUnderwayFragment.adapter.setData(this.complainUnderwayFragment.complains);
            this.complainUnderwayFragment.adapter.notifyDataSetChanged();
        } else {
            this.complainUnderwayFragment.listView.setVisibility(View.GONE);
            this.complainUnderwayFragment.emptyLayout.setVisibility(View.VISIBLE);
        }
        this.complainUnderwayFragment.refreshListView.onRefreshComplete();
    }
}
