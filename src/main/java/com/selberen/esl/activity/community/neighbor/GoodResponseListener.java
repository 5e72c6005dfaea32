/*
 * Volley success callback for the like request. It hides the loading dialog first, then treats
 * status 0 as success and any other status as failure, and one toast reports the outcome either
 * way.
 */
package com.selberen.esl.activity.community.neighbor;

import com.android.volley.Response;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.sys.BaseBean;

class GoodResponseListener implements Response.Listener<BaseBean> {
    final NeighborDetailActivity activity;

    GoodResponseListener(NeighborDetailActivity neighborDetailActivity) {
        this.activity = neighborDetailActivity;
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(BaseBean baseBean) {
        BaseActivity baseActivity;
        String message;
        this.activity.hideLoading();
        if (baseBean.getStatus() == 0) {
            this.activity.mGood++;
            // Success bumps the activity's like counter and shows it; the + "" makes setText
            // receive text rather than an int resource id.
            this.activity.tvGood.setText(this.activity.mGood + "");
            baseActivity = this.activity;
            message = "点赞成功";
        } else {
            baseActivity = this.activity;
            message = "点赞失败";
        }
        baseActivity.showToast(message);
    }
}
