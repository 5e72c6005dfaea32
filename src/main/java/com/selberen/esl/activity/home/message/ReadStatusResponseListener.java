/*
 * Success handler for the mark-as-read request. Status 0 sets the activity's isRead flag, which
 * later makes the back arrow and the back key return result code 162; any other status changes
 * nothing.
 */
package com.selberen.esl.activity.home.message;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

import com.orhanobut.logger.Logger;

/**
 * 已读返回监听
 */
class ReadStatusResponseListener implements Response.Listener<BaseBean> {

    final SystemMessageDetailsActivity activity;

    ReadStatusResponseListener(SystemMessageDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean response) {
        if (response.getStatus() == 0) {
            activity.isRead = true;

            Logger.e("设置已读成功", new Object[0]);
        }
    }
}
