package com.selberen.esl.activity.community.neighbor;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class NeighborReadListener implements Response.Listener<BaseBean> {
	final NeighborActivity activity;

	NeighborReadListener(NeighborActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(BaseBean response) {
		// Only success produces output. A non-zero status is ignored without telling the user.
		if (response.getStatus() == 0) {
			d.h.a.e_2.b("设置已读成功");
		}
	}
}
