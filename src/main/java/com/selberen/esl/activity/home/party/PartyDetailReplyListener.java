/*
 * On a successful reply post (status 0) it reloads the reply list via rLoad, clears the input box
 * and toasts success. Otherwise it only toasts a failure, and the typed text stays in place.
 */
package com.selberen.esl.activity.home.party;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class PartyDetailReplyListener implements Response.Listener<BaseBean> {
    private final PartyDetailActivity activity;

    PartyDetailReplyListener(PartyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean bean) {
        activity.hideLoading();
        if (bean.getStatus() == 0) {
            activity.rLoad();
            activity.etContent.setText("");
            activity.showToast("回复成功");
        } else {
            activity.showToast("回复失败");
        }
    }
}
