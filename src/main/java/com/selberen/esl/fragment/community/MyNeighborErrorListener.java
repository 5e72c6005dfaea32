/*
 * Handles a failed user-list request for MyNeighborFragment. It ends the pull gesture and hides
 * the list behind the empty layout, even when earlier pages had loaded. It then shows and logs the
 * parsed error and hides the loading indicator.
 */
package com.selberen.esl.fragment.community;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.LogUtil;

class MyNeighborErrorListener implements Response.ErrorListener {
    final MyNeighborFragment fragment;

    MyNeighborErrorListener(MyNeighborFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.refreshListView.onRefreshComplete();
        fragment.listView.setVisibility(View.GONE);
        fragment.emptyLayout.setVisibility(View.VISIBLE);
        fragment.showToast(fragment.parseError(error));
        LogUtil.log("Error:" + fragment.parseError(error));
        fragment.hideLoading();
    }
}
