/*
 * Confirm-button handler for the park-location dialog: it dismisses the dialog and opens
 * SearchParkActivity with the changePark extra set to true, built from the screen's context field.
 */
package com.selberen.esl.activity.base;

import android.content.Intent;
import android.view.View;

import com.selberen.esl.activity.sys.SearchParkActivity;
import com.selberen.esl.view.ConfirmDialog;

class ChangeParkDialogListener implements ConfirmDialog.ButtonClickListener
{
    public ChangeParkDialogListener(BaseActivity activity)
    {
        this.activity = activity;
    }

    final BaseActivity activity;

    @Override
    public void onClick(ConfirmDialog dialog, View v)
    {
        dialog.dismiss();
        Intent intent = new Intent(activity.context, SearchParkActivity.class);
        intent.putExtra("changePark", true);
        activity.startActivity(intent);
    }
}
