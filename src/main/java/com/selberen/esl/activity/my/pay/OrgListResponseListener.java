/*
 * Builds the category list for PayAddActivityBackUp1 from a successful response and gives it to
 * mAdapter. Any non-zero status hides the list, and loading is hidden in every case.
 */
package com.selberen.esl.activity.my.pay;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.org.OrgBean;
import com.selberen.esl.bean.org.OrgResultsBean;

class OrgListResponseListener implements Response.Listener<OrgResultsBean> {
	final PayAddActivityBackUp1 activity;
	
	OrgListResponseListener(PayAddActivityBackUp1 activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(OrgResultsBean t) {
		if (t.getStatus() == 0) {
			// data is cleared before the fixed 物业费 entry is added, so each successful response
			// rebuilds the list with that entry first and the server's items after it.
			activity.data.clear();
			// 手动在类别列表中添加"物业费"
			OrgBean fee = new OrgBean();
			fee.setText("物业费");
			activity.data.add(fee);
			activity.data.addAll(t.getResults());
			if (activity.data.size() > 0) {
				activity.listView.setVisibility(View.VISIBLE);
				activity.mAdapter.setData(activity.data);
				activity.mAdapter.notifyDataSetChanged();
			} else {
				activity.listView.setVisibility(View.GONE);
			}
		} else {
			activity.listView.setVisibility(View.GONE);
		}
		activity.hideLoading();
	}
}
