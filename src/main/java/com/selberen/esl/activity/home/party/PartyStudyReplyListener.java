/*
 * After a successful reply (status 0) it reloads the replies, sets mReply to 1, clears the input
 * and toasts success. A non-zero status only toasts a failure and leaves mReply unchanged.
 */
package com.selberen.esl.activity.home.party;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class PartyStudyReplyListener implements Response.Listener<BaseBean> {
    private final PartyStudyDetailActivity activity;

    PartyStudyReplyListener(PartyStudyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean bean) {
        activity.hideLoading();
        if (bean.getStatus() == 0) {
            activity.rLoad();
            activity.mReply = 1;
            activity.etContent.setText("");
            activity.showToast("回复成功");
        } else {
            activity.showToast("回复失败");
        }
    }
}
