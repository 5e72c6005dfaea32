/*
 * Volley error handler for MessageActivity requests: it shows the text that parseError derives
 * from the error as a toast, then hides the loading view.
 */
package com.selberen.esl.activity.home.message;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 返回错误监听
 */
class MessageErrorListener implements Response.ErrorListener {

    final MessageActivity activity;

    MessageErrorListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}
