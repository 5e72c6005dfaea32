/*
 * On a failed park-switch request from SearchParkActivity it shows a toast, logs the parsed error
 * and still calls sendParkChangeReceiver, as the success path in SearchParkRoleSwitchListener also
 * does.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.LogUtil;


/**
 * @description 搜索小区--小区切换失败监听器
 */
class SearchParkErrorListener implements Response.ErrorListener {
    final SearchParkActivity activity;

    SearchParkErrorListener(SearchParkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast("小区切换失败");
        LogUtil.log("小区切换失败:" + activity.parseError(error));
        activity.sendParkChangeReceiver();
    }
}
