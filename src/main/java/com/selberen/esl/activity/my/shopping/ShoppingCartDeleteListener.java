/*
 * Confirm-dialog button callback that deletes the cart row at the position captured when the
 * listener was built, then closes the dialog.
 */
package com.selberen.esl.activity.my.shopping;

import android.view.View;

import com.selberen.esl.view.ConfirmDialog;

class ShoppingCartDeleteListener implements ConfirmDialog.ButtonClickListener {
	final ShoppingCartActivity activity;
	final int position;

	ShoppingCartDeleteListener(ShoppingCartActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onClick(ConfirmDialog dialog, View v) {
		activity.delete(position);
		dialog.dismiss();
	}
}
