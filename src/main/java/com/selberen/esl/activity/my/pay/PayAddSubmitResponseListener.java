/*
 * Handles an order-submission response for PayAddActivityBackUp. On status 0 it copies the
 * returned order fields into a PayBean, opens PayOrderActivity with it under "bean" and closes the
 * form. Otherwise it shows a failure toast. Loading is hidden either way.
 */
package com.selberen.esl.activity.my.pay;

import android.content.Intent;

import com.android.volley.Response;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.pay.PayBean;
import com.selberen.esl.bean.pay.PayResultsBean;

class PayAddSubmitResponseListener implements Response.Listener<PayResultsBean> {
	final PayAddActivityBackUp activity;
	
	PayAddSubmitResponseListener(PayAddActivityBackUp activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(PayResultsBean t) {
		if (t.getStatus() == 0) {
			Intent intent = new Intent(((BaseActivity) activity).context, PayOrderActivity.class);
			PayBean bean = new PayBean();
			bean.setUserName(t.getResults().getUserName());
			bean.setPhone(t.getResults().getPhone());
			// The category name is taken from the form's tvType text, trimmed, and not from the
			// response.
			bean.setCategoryName(activity.tvType.getText().toString().trim());
			bean.setPrice(t.getResults().getPrice());
			bean.setContents(t.getResults().getContents());
			bean.setOrderNum(t.getResults().getOrderNum());
			bean.setGuid(t.getResults().getGuid());
			intent.putExtra("bean", bean);
			activity.startActivity(intent);
			// The form is finished after PayOrderActivity starts, so going back from the order
			// page does not return to the submitted form.
			activity.finish(); // 销毁当前页面
			activity.showToast("订单提交成功!");
		} else {
			activity.showToast("订单提交失败!");
		}
		activity.hideLoading();
	}
}
