/*
 * Logs a success message when a read-status response for PayAddActivityBackUp1 has status 0. Other
 * statuses and the rest of the body are ignored, and the UI does not change.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.orhanobut.logger.Logger;

class PayAddBackUp1ReadResponseListener implements Response.Listener<BaseBean> {
	final PayAddActivityBackUp1 activity;
	
	PayAddBackUp1ReadResponseListener(PayAddActivityBackUp1 activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(BaseBean t) {
		if (t.getStatus() == 0) {
			Logger.e("设置已读成功", new Object[0]);
		}
	}
}
