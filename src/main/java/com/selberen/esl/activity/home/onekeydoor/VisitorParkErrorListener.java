/*
 * When the visitor park request fails, shows a fixed failure toast instead of the parsed error and
 * hides the loading indicator of VisitorChooseParkActivity.
 */
package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VisitorParkErrorListener implements Response.ErrorListener {
    final VisitorChooseParkActivity activity;

    VisitorParkErrorListener(VisitorChooseParkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.showToast("加载失败");
        activity.hideLoading();
    }
}
