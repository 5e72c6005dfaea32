/*
 * Volley error callback for a role switch in SearchParkActivityOld: toasts the failure with the
 * text parseError builds from the error, then hides the loading indicator.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RoleSwitchErrorListener implements Response.ErrorListener {
    final SearchParkActivityOld activity;

    RoleSwitchErrorListener(SearchParkActivityOld activity) {
        this.activity=activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast("角色切换失败:"+activity.parseError(error));
        activity.hideLoading();
    }
}
