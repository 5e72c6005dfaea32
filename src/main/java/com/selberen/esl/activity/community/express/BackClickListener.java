/*
 * Click listener that finishes the ExpressActivity it was given whenever its view is tapped.
 */
package com.selberen.esl.activity.community.express;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final ExpressActivity activity;

	BackClickListener(ExpressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
