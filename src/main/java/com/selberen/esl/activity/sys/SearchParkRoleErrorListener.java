/*
 * Handles a failed role switch in SearchParkActivity. It shows a toast with the parsed error,
 * still calls sendParkChangeReceiver, and then hides the loading indicator.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SearchParkRoleErrorListener implements Response.ErrorListener {
    final SearchParkActivity activity;
    SearchParkRoleErrorListener(SearchParkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast("角色切换失败:"+activity.parseError(error));
        activity.sendParkChangeReceiver();
        activity.hideLoading();
    }
}
