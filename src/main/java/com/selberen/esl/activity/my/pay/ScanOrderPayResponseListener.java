/*
 * On status 0, stores the created order's guid in ScanOrderDetailActivity and starts WeChat or
 * Alipay payment for it under the "SCANPAY" type, following the checked box.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.selberen.esl.bean.shopping.GuidResultsBean;

class ScanOrderPayResponseListener implements Response.Listener<GuidResultsBean> {
	final ScanOrderDetailActivity activity;
	
	ScanOrderPayResponseListener(ScanOrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(GuidResultsBean t) {
		if (t.getStatus() == 0) {
			activity.guID = t.getResults().getGuid();
			// When neither box or both boxes are checked, no payment starts, but loading is still
			// hidden.
			if (activity.order_pay_wechat_cb.isChecked() && !activity.order_pay_payment_cb.isChecked()) {
				activity.weixin(activity.guID, "SCANPAY");// 微信支付
			} else if (!activity.order_pay_wechat_cb.isChecked() && activity.order_pay_payment_cb.isChecked()) {
				activity.alipay(activity.guID, "SCANPAY");// 支付宝支付
			}
		}
		activity.hideLoading();
	}

}
