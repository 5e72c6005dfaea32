package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ParkDoorErrorListener implements Response.ErrorListener {
    final ParkDoorListActivity activity;

    ParkDoorErrorListener(ParkDoorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // On a network error the list is hidden and the empty view shown, then the parsed error
        // text is toasted.
        this.activity.mPullRefreshListView.onRefreshComplete();
        this.activity.listView.setVisibility(8);
        this.activity.llNoData.setVisibility(0);
        this.activity.showToast(this.activity.parseError(error));
    }
}
