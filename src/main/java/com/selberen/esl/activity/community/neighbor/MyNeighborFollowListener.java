/*
 * Handles the follow response on the neighbor detail screen: status 0 toasts success and closes
 * the screen, any other status toasts failure and stays, and loading is hidden either way.
 */
package com.selberen.esl.activity.community.neighbor;

import com.android.volley.Response;
import com.selberen.esl.bean.attention.UserResultsBean;

class MyNeighborFollowListener implements Response.Listener<UserResultsBean> {
	final MyNeighborDetailActivity activity;

	MyNeighborFollowListener(MyNeighborDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(UserResultsBean response) {
		if (response.getStatus() == 0) {
			activity.showToast("关注成功");
			activity.finish();
		} else {
			activity.showToast("关注失败");
		}
		activity.hideLoading();
	}
}
