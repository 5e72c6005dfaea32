/*
 * Handles the add request's reply. Status 0 counts as success: it toasts, returns result code 130
 * with an empty Intent and finishes. Any other status only toasts a failure message.
 */
package com.selberen.esl.activity.home.party;

import android.content.Intent;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class PartyAddResponseListener implements Response.Listener<BaseBean> {
    private final PartyAddActivity activity;

    PartyAddResponseListener(PartyAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean bean) {
        if (bean.getStatus() == 0) {
            activity.showToast("申请完成");
            activity.setResult(130, new Intent());
            activity.finish();
        } else {
            activity.showToast("申请失败");
        }
    }
}
