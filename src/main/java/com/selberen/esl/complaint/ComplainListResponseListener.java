/*
 * Applies a response to ComplaintListFragment. A status of 0 stores the returned page, moves
 * pageIndex forward and appends the items to complaints; any other status swaps the list for the
 * empty layout. Both paths end the refresh.
 */
package com.selberen.esl.complaint;

import android.view.View;
import com.android.volley.Response;
import com.selberen.esl.bean.complain.ComplainResultsBean;

class ComplainListResponseListener implements Response.Listener<ComplainResultsBean> {
    final ComplaintListFragment complaintListFragment;

    ComplainListResponseListener(ComplaintListFragment complaintListFragment) {
        this.complaintListFragment = complaintListFragment;
    }

    @Override
    public void onResponse(ComplainResultsBean result) {
        this.complaintListFragment.hideLoading();
        if (result.getStatus() == 0) {
            // The page object comes from the server, and its number is then set to pageIndex + 1.
            // For example, after page 1 arrives, pageIndex becomes 2 and the next footer pull
            // requests page 2.
            this.complaintListFragment.page = result.getResults().getPage();
            this.complaintListFragment.pageIndex = this.complaintListFragment.pageIndex + 1;
            this.complaintListFragment.page.setPageNumber(this.complaintListFragment.pageIndex);
            this.complaintListFragment.complaints.addAll(result.getResults().getRet());
            // A non-zero status hides the list without
            // clearing complaints.
            this.complaintListFragment.listView.setVisibility(View.VISIBLE);
            this.complaintListFragment.emptyLayout.setVisibility(View.GONE);
            // The adapter receives the full accumulated complaints list, not just this page.
            this.complaintListFragment.adapter.setData(this.complaintListFragment.complaints);
            this.complaintListFragment.adapter.notifyDataSetChanged();
        } else {
            this.complaintListFragment.listView.setVisibility(View.GONE);
            this.complaintListFragment.emptyLayout.setVisibility(View.VISIBLE);
        }
        this.complaintListFragment.refreshList.onRefreshComplete();
    }
}
