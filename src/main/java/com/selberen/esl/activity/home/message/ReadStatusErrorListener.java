/*
 * Error handler for the mark-as-read request of SystemMessageDetailsActivity. It shows the parsed
 * error as a toast and logs it, and leaves isRead as it was.
 */
package com.selberen.esl.activity.home.message;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.orhanobut.logger.Logger;

/**
 * 已读错误监听
 */
class ReadStatusErrorListener implements Response.ErrorListener {

    final SystemMessageDetailsActivity activity;

    ReadStatusErrorListener(SystemMessageDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));

        Logger.e("Error:" + activity.parseError(error), new Object[0]);
    }
}
