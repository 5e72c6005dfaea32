/*
 * Volley success callback for the reply request. After hiding the loading dialog, status 0 reloads
 * the activity's list through rLoad, clears the input box and raises the reply counter and its
 * label. Any other status only reports failure, and one toast gives the result in both cases.
 */
package com.selberen.esl.activity.community.neighbor;

import com.android.volley.Response;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.sys.BaseBean;

class ReplyResponseListener implements Response.Listener<BaseBean> {
    final NeighborDetailActivity activity;

    ReplyResponseListener(NeighborDetailActivity neighborDetailActivity) {
        this.activity = neighborDetailActivity;
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(BaseBean baseBean) {
        BaseActivity baseActivity;
        String message;
        this.activity.hideLoading();
        if (baseBean.getStatus() == 0) {
            this.activity.rLoad();
            this.activity.etContent.setText("");
            this.activity.mReply++;
            // The + "" turns the count into text, so setText does not treat it as a resource id.
            this.activity.tvReply.setText(this.activity.mReply + "");
            baseActivity = this.activity;
            message = "回复成功";
        } else {
            baseActivity = this.activity;
            message = "回复失败";
        }
        baseActivity.showToast(message);
    }
}
