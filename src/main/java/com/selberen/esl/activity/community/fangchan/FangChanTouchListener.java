/*
 * Logs each touch under the tag "testuser" and returns false, so the touch is not consumed.
 */
package com.selberen.esl.activity.community.fangchan;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class FangChanTouchListener implements View.OnTouchListener {

	final FangChanActivity activity;

	FangChanTouchListener(FangChanActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		Log.i("testuser", "onTouch : ");

		return false;
	}
}
