/*
 * Captures a ParkDoorAdapter and a row position and, on a tap, forwards them to the adapter's
 * view-click listener when one is set, printing any exception.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class ParkDoorClickListener implements View.OnClickListener {
	final ParkDoorAdapter adapter;
	final int position;

	ParkDoorClickListener(ParkDoorAdapter adapter, int position) {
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
