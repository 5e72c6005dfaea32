/*
 * Handles a failed complaint-event request. It stops the pull-to-refresh animation, swaps the list
 * for the empty layout, toasts the fragment's parsed error text and hides the loading dialog.
 */
package com.selberen.esl.complaint;

import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ComplainEventErrorListener implements Response.ErrorListener {
    final ComplainEventFragment eventFragment;

    ComplainEventErrorListener(ComplainEventFragment eventFragment) {
        this.eventFragment = eventFragment;
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        // Ends whichever header or footer refresh started this request.
        this.eventFragment.refreshListView.onRefreshComplete();
        this.eventFragment.listView.setVisibility(View.GONE);
        this.eventFragment.emptyLayout.setVisibility(View.VISIBLE);
        this.eventFragment.showToast(this.eventFragment.parseError(e));
        this.eventFragment.hideLoading();
    }
}
