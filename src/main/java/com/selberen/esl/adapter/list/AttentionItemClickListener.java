/*
 * Forwards a click on one row to the owning AttentionAdapter's item listener, with the position
 * fixed when the listener was made.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class AttentionItemClickListener implements View.OnClickListener {

	final int position;

	final AttentionAdapter owner;

	AttentionItemClickListener(AttentionAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (owner.onItemClickListener != null) {

			// Exceptions from the callback are caught and printed, so they do not escape onClick.
			try {
				owner.onItemClickListener.onItemClick(v, position);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
