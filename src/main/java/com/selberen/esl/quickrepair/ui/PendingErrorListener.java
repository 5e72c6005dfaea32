/*
 * Handles a failed request for RepairListFragment: it ends the pull animation, hides the list and
 * shows errorLayout, toasts the parsed error and hides the loading indicator.
 */
package com.selberen.esl.quickrepair.ui;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PendingErrorListener implements Response.ErrorListener {
    final RepairListFragment fragment;

    PendingErrorListener(RepairListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        fragment.refreshListView.onRefreshComplete();
        fragment.listView.setVisibility(View.GONE);
        fragment.errorLayout.setVisibility(View.VISIBLE);
        fragment.showToast(fragment.parseError(volleyError));
        fragment.hideLoading();
    }
}
