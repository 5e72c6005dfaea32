/*
 * Handles a failed address-list request: stops the pull-to-refresh spinner, hides the list in
 * favour of the no-data layout, toasts the message parseError derives, then hides the loading
 * indicator.
 */
package com.selberen.esl.activity.community.addresslist;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddressListErrorListener implements Response.ErrorListener {
    final AddressListActivity activity;

    AddressListErrorListener(AddressListActivity addressListActivity) {
        this.activity = addressListActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.activity.mPullRefreshListView.onRefreshComplete();
        this.activity.mListView.setVisibility(View.GONE);
        this.activity.llNoData.setVisibility(View.VISIBLE);
        this.activity.showToast(this.activity.parseError(volleyError));
        this.activity.hideLoading();
    }
}
