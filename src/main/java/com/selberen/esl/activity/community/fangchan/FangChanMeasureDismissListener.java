/*
 * When the measure popup closes, puts the app_orange drawable back on the right side of tvMeasure.
 */
package com.selberen.esl.activity.community.fangchan;

import android.graphics.drawable.Drawable;
import android.widget.PopupWindow;

import com.selberen.esl.R;

class FangChanMeasureDismissListener implements PopupWindow.OnDismissListener {

	final FangChanActivity activity;

	FangChanMeasureDismissListener(FangChanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		Drawable img_up = activity.getResources().getDrawable(R.drawable.app_orange);
		// setCompoundDrawables draws nothing unless the drawable already has bounds, so they are
		// set to its minimum size.
		img_up.setBounds(0, 0, img_up.getMinimumWidth(), img_up.getMinimumHeight());
		activity.tvMeasure.setCompoundDrawables(null, null, img_up, null);
	}
}
