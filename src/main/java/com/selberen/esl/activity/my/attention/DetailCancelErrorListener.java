/*
 * Reports a failed unfollow request from MyAttentionDetailActivity. The parsed error is toasted
 * and logged, and loading is hidden; the detail screen stays open.
 */
package com.selberen.esl.activity.my.attention;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

class DetailCancelErrorListener implements Response.ErrorListener {
    final MyAttentionDetailActivity activity;

    DetailCancelErrorListener(MyAttentionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        Logger.e("Error:" + activity.parseError(error), new Object[0]);
        activity.hideLoading();
    }
}
