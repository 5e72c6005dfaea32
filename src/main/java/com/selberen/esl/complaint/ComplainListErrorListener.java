/*
 * Reacts to a failed request made for ComplaintListFragment. It ends the refresh animation, hides
 * the list, shows the empty layout, toasts the parsed error and hides the loading dialog.
 */
package com.selberen.esl.complaint;

import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ComplainListErrorListener implements Response.ErrorListener {
    final ComplaintListFragment complaintListFragment;

    ComplainListErrorListener(ComplaintListFragment complaintListFragment) {
        this.complaintListFragment = complaintListFragment;
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        // Stops the header or footer refresh that issued the request.
        this.complaintListFragment.refreshList.onRefreshComplete();
        this.complaintListFragment.listView.setVisibility(View.GONE);
        this.complaintListFragment.emptyLayout.setVisibility(View.VISIBLE);
        this.complaintListFragment.showToast(this.complaintListFragment.parseError(e));
        this.complaintListFragment.hideLoading();
    }
}
