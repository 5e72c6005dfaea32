package com.selberen.esl.activity.home.message;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 消息二级错误监听
 */
class MessageSecondErrorListener implements Response.ErrorListener {

    final MessageSecondListActivity activity;

    MessageSecondErrorListener(MessageSecondListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Shows the parsed error, hides the loading view and ends a pull's refreshing. A later page
        // counter is stepped back so the next pull-up requests the same page again.
        if (activity.page > 1) {
            activity.page--;
        }
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
        activity.mPullRefreshListView.onRefreshComplete();
    }
}
