/*
 * Handles a failed request for UnpaidOrderListFragment: it stops the pull-to-refresh animation,
 * replaces the list with the empty layout and its reload button, toasts and logs the parsed error,
 * and hides the loading indicator.
 */
package com.selberen.esl.order;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.LogUtil;


class UnpaidOrderErrorListener implements Response.ErrorListener {
    final UnpaidOrderListFragment owner;

    UnpaidOrderErrorListener(UnpaidOrderListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        owner.refreshListView.onRefreshComplete();
        owner.listView.setVisibility(View.GONE);
        owner.emptyLayout.setVisibility(View.VISIBLE);
        owner.showToast(owner.parseError(volleyError));
        LogUtil.log("Error:" + owner.parseError(volleyError));
        owner.hideLoading();
    }
}
