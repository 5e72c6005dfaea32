/*
 * Captures a UserButtonAdapter and a row position and, on a button tap, forwards them to the
 * adapter's view-click listener when set, printing any exception.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class UserButtonClickListener implements View.OnClickListener {
	final UserButtonAdapter adapter;
	final int position;

	UserButtonClickListener(UserButtonAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (adapter.onViewClickListener != null) {
			try {
				adapter.onViewClickListener.onClick(v, position);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
