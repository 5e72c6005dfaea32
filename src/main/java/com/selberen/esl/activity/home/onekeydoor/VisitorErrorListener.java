/*
 * Handles a failed delete request from VisitorActivity.deleteData by showing a load-failure toast
 * and hiding the loading indicator; the list itself is left unchanged.
 */
package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VisitorErrorListener implements Response.ErrorListener {

    final VisitorActivity activity;

    VisitorErrorListener(VisitorActivity activity){
        this.activity=activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast("加载失败");
        activity.hideLoading();
    }
}
