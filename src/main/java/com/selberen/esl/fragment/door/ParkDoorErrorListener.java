/*
 * Handles a failed door list request. It ends the pull-to-refresh animation, swaps the list for
 * the empty view, and shows the parsed error.
 */
package com.selberen.esl.fragment.door;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ParkDoorErrorListener implements Response.ErrorListener {
    final ParkDoorFragment fragment;

    ParkDoorErrorListener(ParkDoorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.refreshView.onRefreshComplete();
        fragment.listView.setVisibility(View.GONE);
        fragment.emptyView.setVisibility(View.VISIBLE);
        fragment.showToast(fragment.parseError(error));
    }
}
