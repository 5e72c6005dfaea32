/*
 * On a failed modify request from FangChanDetailActivity, logs and toasts the parsed error and
 * hides the loading indicator. The activity stays open.
 */
package com.selberen.esl.activity.community.fangchan;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

class FangChanModifyErrorListener implements Response.ErrorListener {
    /**
     * 闭包
     */
    final FangChanDetailActivity activity;

    /**
     * @param _activity 闭包
     */
    FangChanModifyErrorListener(final FangChanDetailActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // parseError runs twice, once for the log and once for the toast.
        Logger.e("Error:" + activity.parseError(volleyError), new Object[0]);
        activity.showToast(activity.parseError(volleyError));
        activity.hideLoading();
    }
}
