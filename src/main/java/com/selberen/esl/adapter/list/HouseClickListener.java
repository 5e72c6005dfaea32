/*
 * Captures a HouseAdapter2 and a row position and, on a row tap, passes them to the adapter's
 * item-click listener if set, printing any thrown exception.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class HouseClickListener implements View.OnClickListener {
	final HouseAdapter2 adapter;
	final int position;

	HouseClickListener(HouseAdapter2 adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (adapter.onItemClickListener != null) {
			try {
				adapter.onItemClickListener.onItemClick(v, position);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
