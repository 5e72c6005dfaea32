/*
 * Handles a failed notice request by stopping the pull-to-refresh indicator, swapping the list for
 * the fragment's error layout and hiding the loading indicator, all through the fragment's
 * package-private fields.
 */
package com.selberen.esl.notice;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ReadNoticeErrorListener implements Response.ErrorListener {
    final ReadNoticeListFragment owner;

    ReadNoticeErrorListener(ReadNoticeListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError err) {
        owner.refreshListView.onRefreshComplete();
        owner.listView.setVisibility(View.GONE);
        owner.errorLayout.setVisibility(View.VISIBLE);
        owner.hideLoading();
    }
}
