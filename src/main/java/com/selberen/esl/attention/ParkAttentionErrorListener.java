/*
 * Handles a failed followed-park request by ending the pull-to-refresh animation, showing the
 * empty layout in place of the list, toasting the parsed error and hiding the loading indicator.
 */
package com.selberen.esl.attention;

import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ParkAttentionErrorListener implements Response.ErrorListener {
    final ParkAttentionFragment fragment;

    ParkAttentionErrorListener(ParkAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.fragment.refreshListView.onRefreshComplete();
        // The list is hidden here regardless of how many rows were already loaded.
        this.fragment.listView.setVisibility(View.GONE);
        this.fragment.emptyLayout.setVisibility(View.VISIBLE);
        this.fragment.showToast(this.fragment.parseError(error));
        this.fragment.hideLoading();
    }
}
