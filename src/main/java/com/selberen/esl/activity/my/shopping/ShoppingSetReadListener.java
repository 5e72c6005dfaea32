/*
 * Reply callback for a mark-as-read request. It only logs success, at error level, and ignores
 * other statuses.
 */
package com.selberen.esl.activity.my.shopping;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.orhanobut.logger.Logger;

class ShoppingSetReadListener implements Response.Listener<BaseBean> {
	final ShoppingActivity activity;

	ShoppingSetReadListener(ShoppingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(BaseBean response) {
		if (response.getStatus() == 0) {
			Logger.e("设置已读成功", new Object[0]);
		}
	}
}
