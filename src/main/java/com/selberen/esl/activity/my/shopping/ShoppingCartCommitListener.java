/*
 * Handles the reply to a cart submission. Status 0 shows a success toast and finishes the
 * activity; any other status shows a failure toast.
 */
package com.selberen.esl.activity.my.shopping;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class ShoppingCartCommitListener implements Response.Listener<BaseBean> {
	final ShoppingCartActivity activity;

	ShoppingCartCommitListener(ShoppingCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(BaseBean response) {
		if (response.getStatus() == 0) {
			activity.showToast("提交成功");
			activity.finish();
		} else {
			activity.showToast("提交失败!");
		}
		// Runs on both branches, so loading is hidden even after finish().
		activity.hideLoading();
	}
}
