/*
 * Handles the save reply: when both the outer and inner statuses are 0, the activity finishes with
 * result 144. Otherwise the inner message is toasted.
 */
package com.selberen.esl.activity.my.house;

import com.android.volley.Response;
import com.selberen.esl.bean.build.SmsResultsBean;

class SmsResponseListener implements Response.Listener<SmsResultsBean> {
    final UserEditActivity activity;

    SmsResponseListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(SmsResultsBean response) {
		if (response.getStatus() == 0 && response.getResults().getStatus() == 0) {
			activity.setResult(144);
			activity.finish();
		} else {
			activity.showToast(response.getResults().getMsg());
		}
		// hideLoading runs on both branches, including after finish() has been called.
		activity.hideLoading();
	}
}
