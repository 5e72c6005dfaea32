/*
 * Reports a failed role switch on the launch screen as a toast carrying the parsed Volley error
 * text; no other state is touched.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LaunchRoleErrorListener implements Response.ErrorListener {
    final LaunchActivity activity;
    LaunchRoleErrorListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast("角色切换失败:"+activity.parseError(error));
    }
}
