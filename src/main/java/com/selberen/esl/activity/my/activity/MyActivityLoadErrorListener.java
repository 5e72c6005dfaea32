/*
 * On a failed list load, ends the pull-to-refresh state, swaps the list for the no-data view,
 * toasts and logs the parsed error, and hides the loading indicator.
 */
package com.selberen.esl.activity.my.activity;

import android.view.View;

import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

class MyActivityLoadErrorListener implements com.android.volley.Response.ErrorListener {
    final MyActivityActivity activity;

    MyActivityLoadErrorListener(MyActivityActivity a) {
        this.activity = a;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Ending the refresh here stops the header or footer spinner, which would otherwise keep
        // spinning after the failure.
        activity.mPullRefreshListView.onRefreshComplete();
        activity.mListView.setVisibility(View.GONE);
        activity.llNoData.setVisibility(View.VISIBLE);
        activity.showToast(activity.parseError(error));
        Logger.e("Error" + ":" + activity.parseError(error));
        activity.hideLoading();
    }
}
