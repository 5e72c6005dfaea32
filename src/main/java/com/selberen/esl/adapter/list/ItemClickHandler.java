/*
 * Passes a row click, with its position, to the owning ComplainListAdapter's onItemClickListener,
 * and does nothing when no listener is set.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class ItemClickHandler implements View.OnClickListener {
	final ComplainListAdapter owner;
	final int position;
	ItemClickHandler(ComplainListAdapter owner, int pos) {
		this.owner = owner;
		position = pos;
	}

	@Override
	public void onClick(View v) {
		if (owner.onItemClickListener != null) {
			try {
				owner.onItemClickListener.onItemClick(v, position);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
