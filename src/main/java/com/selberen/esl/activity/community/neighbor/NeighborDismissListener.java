/*
 * Hides the neighbor screen's loading indicator whenever the dialog it is set on is dismissed,
 * whatever caused the dismissal.
 */
package com.selberen.esl.activity.community.neighbor;

import android.content.DialogInterface;

class NeighborDismissListener implements DialogInterface.OnDismissListener {
	final NeighborActivity activity;

	NeighborDismissListener(NeighborActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.hideLoading();
	}
}
