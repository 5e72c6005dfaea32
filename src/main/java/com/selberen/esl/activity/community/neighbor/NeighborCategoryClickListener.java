/*
 * Handles a tap on one category in the picker dialog. The tapped position indexes data, and that
 * entry's id becomes categoryID; then rLoad runs under a loading indicator and the dialog is
 * dismissed.
 */
package com.selberen.esl.activity.community.neighbor;

import android.view.View;

class NeighborCategoryClickListener implements View.OnClickListener {
	final NeighborActivity activity;
	final int position;

	NeighborCategoryClickListener(NeighborActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		activity.currentWhich = position;
		activity.categoryID = activity.data.get(position).getId();
		activity.showLoading("加载中...");
		activity.rLoad();
		activity.myDialog.dismiss();
	}
}
