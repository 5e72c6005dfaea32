/*
 * Dialog button handler for the vote prompt that only closes its dialog. It keeps a reference to
 * the AuthCheckListener host.
 */
package com.selberen.esl.fragment.main;

import android.content.DialogInterface;

class HomeServicesVoteDismissListener implements DialogInterface.OnClickListener {

    final AuthCheckListener host;

    HomeServicesVoteDismissListener(AuthCheckListener host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
