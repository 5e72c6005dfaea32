/*
 * Handles the order-payment reply for PayOrderActivity. Status 0 shows a success toast, sets
 * result 142 for the caller and finishes; any other status shows a failure toast and keeps the
 * screen open. Loading is hidden after either branch.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class PayOrderResponseListener implements Response.Listener<BaseBean> {
    final PayOrderActivity activity;

    PayOrderResponseListener(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public void onResponse(BaseBean baseBean) {
        if (baseBean.getStatus() == 0) {
            this.activity.showToast("缴费成功");
            this.activity.setResult(142);
            this.activity.finish();
        } else {
            this.activity.showToast("缴费失败!");
        }
        this.activity.hideLoading();
    }
}
