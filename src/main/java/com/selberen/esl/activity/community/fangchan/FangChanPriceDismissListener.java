/*
 * When the price popup closes, puts the app_orange drawable back on the right side of tvPrice,
 * setting its bounds first so setCompoundDrawables can draw it.
 */
package com.selberen.esl.activity.community.fangchan;

import android.graphics.drawable.Drawable;
import android.widget.PopupWindow;

import com.selberen.esl.R;

class FangChanPriceDismissListener implements PopupWindow.OnDismissListener {

	final FangChanActivity activity;

	FangChanPriceDismissListener(FangChanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		Drawable img_up = activity.getResources().getDrawable(R.drawable.app_orange);
		img_up.setBounds(0, 0, img_up.getMinimumWidth(), img_up.getMinimumHeight());
		activity.tvPrice.setCompoundDrawables(null, null, img_up, null);
	}
}
