/*
 * On a failed mark-as-read request, toasts and logs the parsed error. No loading indicator or view
 * state is touched.
 */
package com.selberen.esl.activity.community.fangchan;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

class FangChanMyReadErrorListener implements Response.ErrorListener {
    /**
     * 闭包
     */
    final FangChanMyActivity activity;

    /**
     * @param _activity 闭包
     */
    FangChanMyReadErrorListener(final FangChanMyActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.showToast(activity.parseError(volleyError));
        Logger.e("Error:" + activity.parseError(volleyError), new Object[0]);
    }
}
