package android.ccb.llbt.sdklibrary;

import android.ccb.llbt.sdklibrary.dialog.MessageDialog;

/**
 * 警告调用
 */
class ConfirmDialogListener implements MessageDialog.OnYesClickListener {
    final LoadCheckDeskActivity activity;

    ConfirmDialogListener(LoadCheckDeskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // This dismisses whatever dialog the activity holds at the time of the click.
        this.activity.myDialog.dismiss();
    }
}
