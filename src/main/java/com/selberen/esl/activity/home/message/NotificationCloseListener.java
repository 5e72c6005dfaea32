/*
 * Click handler that closes NotificationActivity by calling finish() on it, whatever view it is
 * attached to.
 */
package com.selberen.esl.activity.home.message;

import android.view.View;

/**
 * 通知关闭按钮监听
 */
class NotificationCloseListener implements View.OnClickListener {

    final NotificationActivity activity;

    NotificationCloseListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
