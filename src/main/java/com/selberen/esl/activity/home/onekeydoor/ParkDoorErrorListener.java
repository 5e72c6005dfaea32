/*
 * Volley error callback for the park door list. It ends the pull-to-refresh animation, hides the
 * list, shows the empty view, then toasts the parsed error.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ParkDoorErrorListener implements Response.ErrorListener {
    final ParkDoorListActivity activity;

    ParkDoorErrorListener(ParkDoorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.mPullRefreshListView.onRefreshComplete();
        this.activity.listView.setVisibility(View.GONE);
        this.activity.llNoData.setVisibility(View.VISIBLE);
        this.activity.showToast(this.activity.parseError(error));
    }
}
