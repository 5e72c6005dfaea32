/*
 * Captures a ParkButtonAdapter and a row position and, on a button tap, forwards them to the
 * adapter's view-click listener when set, printing any exception it throws.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class ParkButtonClickListener implements View.OnClickListener {
	final ParkButtonAdapter adapter;
	final int position;

	ParkButtonClickListener(ParkButtonAdapter adapter, int position) {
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
