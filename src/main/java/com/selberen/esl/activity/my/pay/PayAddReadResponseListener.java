/*
 * Logs a success message when a read-status response for PayAddActivity has status 0. Any other
 * status is ignored without touching the UI.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.orhanobut.logger.Logger;

class PayAddReadResponseListener implements Response.Listener<BaseBean> {
	final PayAddActivity activity;
	
	PayAddReadResponseListener(PayAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(BaseBean t) {
		if (t.getStatus() == 0) {
			Logger.e("设置已读成功", new Object[0]);
		}
	}
}
