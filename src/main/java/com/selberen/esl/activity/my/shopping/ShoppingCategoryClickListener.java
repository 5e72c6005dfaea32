/*
 * Category list click handler. It marks only the tapped entry as selected and stores its id as
 * CategoryID. It shows imageView only when that id equals the ESL_SPFL dictionary value, then
 * closes the popup and calls rLoad under a loading message.
 */
package com.selberen.esl.activity.my.shopping;

import android.view.View;

import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.bean.org.OrgBean;

class ShoppingCategoryClickListener implements BaseListAdapter.OnItemClickListener {
	final ShoppingActivity activity;

	ShoppingCategoryClickListener(ShoppingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(View view, int position) {
		for (OrgBean bean : activity.dataO) {
			bean.setSelect(false);
		}

		activity.dataO.get(position).setSelect(true);
		activity.CategoryID = activity.dataO.get(position).getId();

		if (activity.CategoryID.equals(activity.manager.getDictionaryValue("ESL_SPFL"))) {
			activity.imageView.setVisibility(View.VISIBLE);
		} else {
			activity.imageView.setVisibility(View.GONE);
		}

		activity.mTypePopupWindow.dismiss();
		activity.showLoading("加载中...");
		activity.rLoad();
	}
}
