/*
 * Handles the category list reply. On status 0 it rebuilds dataO with a leading, preselected "全部"
 * entry whose id is the ESL_SPFL dictionary value, appends the server categories and calls rLoad.
 * Otherwise it hides loading, toasts the failure and shows the empty view.
 */
package com.selberen.esl.activity.my.shopping;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.org.OrgBean;
import com.selberen.esl.bean.org.OrgResultsBean;

class ShoppingOrgListener implements Response.Listener<OrgResultsBean> {
	final ShoppingActivity activity;

	ShoppingOrgListener(ShoppingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(OrgResultsBean response) {
		if (response.getStatus() == 0) {
			activity.dataO.clear();
			OrgBean allBean = new OrgBean();
			allBean.setId(activity.manager.getDictionaryValue("ESL_SPFL"));
			allBean.setText("全部");
			allBean.setSelect(true);
			activity.dataO.add(allBean);
			activity.dataO.addAll(response.getResults());
			activity.rLoad();
		} else {
			activity.hideLoading();
			activity.showToast("加载失败");
			activity.mListView.setVisibility(View.GONE);
			activity.llNoData.setVisibility(View.VISIBLE);
		}
	}
}
