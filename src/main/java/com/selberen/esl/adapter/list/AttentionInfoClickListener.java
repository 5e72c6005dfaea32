/*
 * Captures an AttentionInfoAdapter and a row position at bind time and, on tap, forwards them to
 * the adapter's item-click listener when one is set, printing any exception the callback throws.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class AttentionInfoClickListener implements View.OnClickListener {
	final AttentionInfoAdapter adapter;
	final int position;

	AttentionInfoClickListener(AttentionInfoAdapter adapter, int position) {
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
