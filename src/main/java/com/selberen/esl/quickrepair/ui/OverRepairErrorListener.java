/*
 * Handles a failed finished-repairs request for QuickRepairOverFragment by ending the pull
 * animation, showing the empty view instead of the list, toasting the parsed error and hiding the
 * loading indicator.
 */
package com.selberen.esl.quickrepair.ui;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OverRepairErrorListener implements Response.ErrorListener {
    final QuickRepairOverFragment fragment;

    OverRepairErrorListener(QuickRepairOverFragment fragment) {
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
