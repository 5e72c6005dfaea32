/*
 * Captures a PartyAdapter and a row position and, on tap, forwards them to the adapter's
 * item-click listener when set, printing any exception the callback throws.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class PartyClickListener implements View.OnClickListener {
	final PartyAdapter adapter;
	final int position;

	PartyClickListener(PartyAdapter adapter, int position) {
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
