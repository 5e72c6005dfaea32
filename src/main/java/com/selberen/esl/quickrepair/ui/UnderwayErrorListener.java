/*
 * Handles a failed in-progress request for QuickRepairUnderwayFragment: it ends the pull
 * animation, hides the list behind the empty view, toasts the parsed error and hides the loading
 * indicator.
 */
package com.selberen.esl.quickrepair.ui;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UnderwayErrorListener implements Response.ErrorListener {
    final QuickRepairUnderwayFragment fragment;

    UnderwayErrorListener(QuickRepairUnderwayFragment fragment) {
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
