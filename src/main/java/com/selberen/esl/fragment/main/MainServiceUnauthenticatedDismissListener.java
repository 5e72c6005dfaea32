/*
 * Dialog button handler that only dismisses the dialog it belongs to, whichever button index it
 * receives.
 */
package com.selberen.esl.fragment.main;

import android.content.DialogInterface;

class MainServiceUnauthenticatedDismissListener implements DialogInterface.OnClickListener {
    final AuthResponseListener host;

    MainServiceUnauthenticatedDismissListener(AuthResponseListener host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
