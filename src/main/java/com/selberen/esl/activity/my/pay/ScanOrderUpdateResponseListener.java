/*
 * Closes ScanOrderDetailActivity when the scanpaysuccess update returns status 0. Otherwise the
 * page stays open, and loading is hidden in both cases.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class ScanOrderUpdateResponseListener implements Response.Listener<BaseBean> {
	final ScanOrderDetailActivity activity;
	
	ScanOrderUpdateResponseListener(ScanOrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(BaseBean t) {
		if (t.getStatus() == 0) {
			activity.finish();
		}
		activity.hideLoading();
	}
}
