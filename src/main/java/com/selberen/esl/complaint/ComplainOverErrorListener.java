package com.selberen.esl.complaint;

import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Handles a failed request for finished complaints. It stops the refresh animation, shows the
 * empty layout instead of the list, toasts the fragment's parsed error text and hides the loading
 * dialog.
 */
class ComplainOverErrorListener implements Response.ErrorListener {
    final ComplainOverFragment complainOverFragment;

    ComplainOverErrorListener(ComplainOverFragment complainOverFragment) {
        this.complainOverFragment = complainOverFragment;
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        // Ends the header or footer refresh that started the request.
        this.complainOverFragment.refreshListView.onRefreshComplete();
        this.complainOverFragment.listView.setVisibility(View.GONE);
        this.complainOverFragment.emptyLayout.setVisibility(View.VISIBLE);
        this.complainOverFragment.showToast(this.complainOverFragment.parseError(e));
        this.complainOverFragment.hideLoading();
    }
}
