/*
 * When adding a park fails at the network level, shows the error text that parseError derives from
 * the Volley error and hides the loading indicator.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 描    述：新增园区失败
 */
class ParkAddErrorListener implements Response.ErrorListener {

    final ParkAddActivity activity;

    ParkAddErrorListener(ParkAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}
