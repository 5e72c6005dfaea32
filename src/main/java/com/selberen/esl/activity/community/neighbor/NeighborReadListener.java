/*
 * Handles the read request's reply. Status 0 only writes a success line to the log at error level;
 * other statuses are ignored, and nothing on screen changes.
 */
package com.selberen.esl.activity.community.neighbor;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.orhanobut.logger.Logger;

class NeighborReadListener implements Response.Listener<BaseBean> {
	final NeighborActivity activity;

	NeighborReadListener(NeighborActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(BaseBean response) {
		if (response.getStatus() == 0) {
			Logger.e("设置已读成功");
		}
	}
}
