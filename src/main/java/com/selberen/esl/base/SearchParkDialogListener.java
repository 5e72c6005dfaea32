/*
 * Dialog button handler that closes the confirm dialog and opens SearchParkActivity with the
 * changePark flag set to true.
 */
package com.selberen.esl.base;

import android.content.Intent;
import android.view.View;

import com.selberen.esl.activity.sys.SearchParkActivity;
import com.selberen.esl.view.ConfirmDialog;

class SearchParkDialogListener implements ConfirmDialog.ButtonClickListener {
    final BaseFragment fragment;

    SearchParkDialogListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(ConfirmDialog dialog, View view) {
        dialog.dismiss();
        Intent intent = new Intent(this.fragment.context, SearchParkActivity.class);
        // Sent as a boolean extra under the key changePark, which the receiving activity must look
        // up by that exact name.
        intent.putExtra("changePark", true);
        this.fragment.startActivity(intent);
    }
}
