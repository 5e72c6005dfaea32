/*
 * Touch listener that logs each touch and returns false, so the event is not consumed and the view
 * still handles it.
 */
package com.selberen.esl.activity.my.shopping;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class ShoppingTouchListener implements View.OnTouchListener {
	final ShoppingActivity activity;

	ShoppingTouchListener(ShoppingActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		Log.i("jdoe", "onTouch : ");

		return false;
	}
}
