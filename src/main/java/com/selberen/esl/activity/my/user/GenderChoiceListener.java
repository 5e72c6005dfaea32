/*
 * Fills the gender field with the tapped choice and closes the activity's dialog; the index works
 * because the array comes from the same resource the dialog lists.
 */
package com.selberen.esl.activity.my.user;

import android.content.DialogInterface;

class GenderChoiceListener implements DialogInterface.OnClickListener {
    final UserUpdateActivity activity;
    final String[] genders;

    GenderChoiceListener(UserUpdateActivity activity, String[] genders) {
        this.activity = activity;
        this.genders = genders;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.etSex.setText(genders[which]);
        activity.dialog.dismiss();
    }
}
