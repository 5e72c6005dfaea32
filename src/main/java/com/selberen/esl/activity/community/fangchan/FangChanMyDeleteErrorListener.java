/*
 * On a failed delete request, logs and toasts the parsed error and hides the loading indicator
 * that the confirm listener opened. mList and the list view are left unchanged.
 */
package com.selberen.esl.activity.community.fangchan;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

class FangChanMyDeleteErrorListener implements Response.ErrorListener {
    /**
     * 闭包
     */
    final FangChanMyActivity activity;

    /**
     * @param _activity 闭包
     */
    FangChanMyDeleteErrorListener(final FangChanMyActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Logger.e("Error:" + activity.parseError(volleyError), new Object[0]);
        activity.showToast(activity.parseError(volleyError));
        activity.hideLoading();
    }
}
