/*
 * Forwards a tap on a VisitorAdapter row to its onViewClickListener with the bound position,
 * printing and swallowing any callback exception.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class VisitorClickListener implements View.OnClickListener {

	final VisitorAdapter adapter;

	final int position;

	VisitorClickListener(VisitorAdapter adapter, int position) {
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
