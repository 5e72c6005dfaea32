package com.selberen.esl.activity.home.message;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 消息列表错误监听
 */
class MessageListErrorListener implements Response.ErrorListener {

    final MessageActivity activity;

    MessageListErrorListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Shows the parsed error, hides the loading view and ends a pull's refreshing. The current
        // rows stay as they are.
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
        activity.mPullRefreshListView.onRefreshComplete();
    }
}
