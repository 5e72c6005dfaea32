/*
 * Captures a HouseAdapter2 and a row position and, on a button tap, passes them to the adapter's
 * view-click listener if set, printing any exception it throws.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class HouseButtonClickListener implements View.OnClickListener {
	final HouseAdapter2 adapter;
	final int position;

	HouseButtonClickListener(HouseAdapter2 adapter, int position) {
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
