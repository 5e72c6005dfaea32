/*
 * Dialog button handler for the park search screen: whichever button is pressed, it just dismisses
 * the dialog that raised the click.
 */
package com.selberen.esl.activity.sys;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final SearchParkActivityOld parkActivity;

    DismissClickListener(SearchParkActivityOld searchParkActivityOld) {
        parkActivity = searchParkActivityOld;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
