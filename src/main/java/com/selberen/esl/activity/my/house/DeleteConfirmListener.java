/*
 * Positive-button handler of the delete dialog: it shows loading, calls the activity's delete and
 * then closes the dialog.
 */
package com.selberen.esl.activity.my.house;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final UserEditActivity activity;

    DeleteConfirmListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
		// Loading is shown before delete() is called, so the indicator is already up while delete
		// runs.
		activity.showLoading();
		activity.delete();
		dialog.dismiss();
	}
}
