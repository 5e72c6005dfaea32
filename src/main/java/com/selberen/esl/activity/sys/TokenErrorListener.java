package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.LogUtil;

/**
 * 描    述：获取TOKEN错误
 */
class TokenErrorListener implements Response.ErrorListener {

    final LoginActivity activity;

    TokenErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log(activity.TAG, "获取Token失败");
        // As with a refused token, the login goes on to the door list, which ends it.
        activity.getDoorList();
    }
}
