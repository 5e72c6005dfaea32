/*
 * Handles a failed attention-list request by ending the pull-to-refresh animation, switching the
 * fragment to its empty layout, showing the parsed error message and hiding the loading indicator.
 */
package com.selberen.esl.attention;

import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class AttentionErrorListener implements Response.ErrorListener {
    final AttentionFragment fragment;

    AttentionErrorListener(AttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.fragment.refreshListView.onRefreshComplete();
        // The list is hidden even when earlier pages are already loaded.
        this.fragment.listView.setVisibility(View.GONE);
        this.fragment.emptyLayout.setVisibility(View.VISIBLE);
        this.fragment.showToast(this.fragment.parseError(error));
        this.fragment.hideLoading();
    }
}
