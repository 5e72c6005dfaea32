/*
 * Handles a failed neighbor-list request for CommunityFragment. It ends the pull gesture and swaps
 * the list for the empty layout, even when earlier pages had loaded. It then shows the parsed
 * error as a toast and hides the loading indicator.
 */
package com.selberen.esl.fragment.community;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CommunityNeighborErrorListener implements Response.ErrorListener {

    final CommunityFragment fragment;

    CommunityNeighborErrorListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.refreshListView.onRefreshComplete();
        fragment.listView.setVisibility(View.GONE);
        fragment.emptyLayout.setVisibility(View.VISIBLE);
        fragment.showToast(fragment.parseError(error));
        fragment.hideLoading();
    }
}
