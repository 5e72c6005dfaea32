/*
 * Handles a failed publish request for FangChanAddActivity. It logs and toasts the parsed error,
 * re-enables the commit button and hides the loading indicator, so the user is left on the form
 * and can try again.
 */
package com.selberen.esl.activity.community.fangchan;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

class FangChanAddErrorListener implements Response.ErrorListener {
    /**
     * 闭包
     */
    final FangChanAddActivity activity;

    /**
     * @param _activity 闭包
     */
    FangChanAddErrorListener(final FangChanAddActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Logger.e("Error:" + activity.parseError(volleyError), new Object[0]);
        activity.showToast(activity.parseError(volleyError));
        // Without this the commit button would stay unclickable after a failure.
        activity.bCommit.setClickable(true);
        activity.hideLoading();
    }
}
