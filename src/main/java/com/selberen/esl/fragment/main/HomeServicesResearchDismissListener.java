/*
 * Dismisses the dialog whose button was clicked, whatever the button index, with no further
 * action.
 */
package com.selberen.esl.fragment.main;

import android.content.DialogInterface;

class HomeServicesResearchDismissListener implements DialogInterface.OnClickListener {

    final AuthCheckListener owner;

    HomeServicesResearchDismissListener(AuthCheckListener owner) {
        this.owner=owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
