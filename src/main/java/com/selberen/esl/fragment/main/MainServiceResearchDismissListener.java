/*
 * Dialog button listener that only dismisses the dialog it is attached to, leaving the owner and
 * the screen unchanged.
 */
package com.selberen.esl.fragment.main;

import android.content.DialogInterface;

class MainServiceResearchDismissListener implements DialogInterface.OnClickListener {
    final AuthResponseListener owner;
    MainServiceResearchDismissListener(AuthResponseListener owner)
    {
        this.owner=owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
