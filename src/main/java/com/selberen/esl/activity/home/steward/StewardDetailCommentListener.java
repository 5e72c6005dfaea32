/*
 * Handles the response to posting a reply on the detail screen; loading is hidden first, whatever
 * the status. On status 0 the reply list is reloaded, the input is cleared and the reply counter
 * is raised.
 */
package com.selberen.esl.activity.home.steward;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class StewardDetailCommentListener implements Response.Listener<BaseBean> {
    final StewardDetailActivity activity;

    StewardDetailCommentListener(StewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean response) {
        activity.hideLoading();
        if (response.getStatus() == 0) {
            activity.rLoad();
            activity.etContent.setText("");
            // The counter is raised locally, not re-read from the server: 4 shows as 5.
            activity.mReply++;
            activity.tvReply.setText(activity.mReply + "");
            activity.showToast("回复成功");
        } else {
            activity.showToast("回复失败");
        }
    }
}
