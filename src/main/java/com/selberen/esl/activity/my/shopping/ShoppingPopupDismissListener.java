/*
 * Popup dismiss callback whose onDismiss does nothing; it holds ShoppingActivity but ignores the
 * dismissal.
 */
package com.selberen.esl.activity.my.shopping;

import android.widget.PopupWindow;

class ShoppingPopupDismissListener implements PopupWindow.OnDismissListener {
	final ShoppingActivity activity;

	ShoppingPopupDismissListener(ShoppingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {

	}
}
