/*
 * Passes a row click, with the row position, to the owning ParkListAdapter's onViewClickListener,
 * and does nothing when that listener is null.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class ClickHandler implements View.OnClickListener {
	final ParkListAdapter owner;
	final int position;
	ClickHandler(ParkListAdapter owner, int pos) {
		this.owner = owner;
		position = pos;
	}

	@Override
	public void onClick(View v) {
		if (owner.onViewClickListener != null) {
			try {
				owner.onViewClickListener.onClick(v, position);
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
	}
}
