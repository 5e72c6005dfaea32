/*
 * Dialog button handler that only closes the dialog whose button was pressed. It is built with an
 * AuthCheckListener host.
 */
package com.selberen.esl.fragment.main;

import android.content.DialogInterface;

class HomeServicesUnauthenticatedDismissListener implements DialogInterface.OnClickListener {

    final AuthCheckListener host;

    HomeServicesUnauthenticatedDismissListener(AuthCheckListener host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss(); //关闭对话框
    }
}
