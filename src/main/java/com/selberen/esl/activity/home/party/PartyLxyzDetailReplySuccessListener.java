package com.selberen.esl.activity.home.party;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

/**
 * Handles the reply to posting a reply from PartyLxyzDetailActivity and always hides the loading
 * indicator first.
 */
class PartyLxyzDetailReplySuccessListener implements Response.Listener<BaseBean> {
    final PartyLxyzDetailActivity activity;

    PartyLxyzDetailReplySuccessListener(final PartyLxyzDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(final BaseBean response) {
        activity.hideLoading();
        if (response.getStatus() == 0) {
            // Status 0 reloads through rLoad, sets mReply to 1, clears the input field and toasts
            // success. Any other status only toasts failure.
            activity.rLoad();
            activity.mReply = 1;
            activity.etContent.setText("");
            activity.showToast("回复成功");
        } else {
            activity.showToast("回复失败");
        }
    }
}
