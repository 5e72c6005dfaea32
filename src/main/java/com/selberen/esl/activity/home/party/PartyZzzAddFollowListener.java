/*
 * Handles the follow request's reply, hiding loading first. Status 0 toasts success, returns
 * result code 132 with an empty Intent and finishes. Other statuses only toast a failure.
 */
package com.selberen.esl.activity.home.party;

import android.content.Intent;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class PartyZzzAddFollowListener implements Response.Listener<BaseBean> {
    private final PartyZzzAddActivity activity;

    PartyZzzAddFollowListener(PartyZzzAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean bean) {
        activity.hideLoading();
        if (bean.getStatus() == 0) {
            activity.showToast("关注成功");
            activity.setResult(132, new Intent());
            activity.finish();
        } else {
            activity.showToast("关注失败");
        }
    }
}
