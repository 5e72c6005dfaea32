/*
 * Volley error callback for the finished-bills request: it stops the pull-to-refresh animation,
 * hides the list, shows the error layout, toasts the parsed error and dismisses the loading
 * indicator.
 */
package com.selberen.esl.pay.orderlist;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FinishedPayErrorListener implements Response.ErrorListener {
    final FinishedPayFragment fragment;

    FinishedPayErrorListener(FinishedPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.refreshListView.onRefreshComplete();
        fragment.listView.setVisibility(View.GONE);
        fragment.errorLayout.setVisibility(View.VISIBLE);
        fragment.showToast(fragment.parseError(error));
        fragment.hideLoading();
    }
}
