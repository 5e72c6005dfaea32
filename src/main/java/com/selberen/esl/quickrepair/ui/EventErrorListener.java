/*
 * Handles a failed event-list request for QuickRepairEventFragment: it ends the pull animation,
 * swaps the list for the empty view, toasts the parsed error and hides the loading indicator.
 */
package com.selberen.esl.quickrepair.ui;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class EventErrorListener implements Response.ErrorListener {
    final QuickRepairEventFragment fragment;

    EventErrorListener(QuickRepairEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        fragment.refreshListView.onRefreshComplete();
        fragment.listView.setVisibility(View.GONE);
        fragment.emptyView.setVisibility(View.VISIBLE);
        fragment.showToast(fragment.parseError(volleyError));
        fragment.hideLoading();
    }
}
