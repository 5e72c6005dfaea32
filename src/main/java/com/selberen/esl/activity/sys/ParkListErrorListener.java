/*
 * On a failed park list load, logs the parsed error and shows it in a toast, hides the list and
 * hides loading.
 */
package com.selberen.esl.activity.sys;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.LogUtil;


class ParkListErrorListener implements Response.ErrorListener {

    final ChooseParkActivity activity;

    ParkListErrorListener(ChooseParkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // parseError is called twice, once for the log line and once for the toast.
        LogUtil.log("Error:" + activity.parseError(error));
        activity.mListView.setVisibility(View.GONE);
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}
