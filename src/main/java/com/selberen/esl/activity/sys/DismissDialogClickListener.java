/*
 * Click handler that only dismisses the login activity's myDialog and leaves the rest of the
 * screen as it is.
 */
package com.selberen.esl.activity.sys;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final LoginActivity activity;

    DismissDialogClickListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onClick(View v) {
        activity.myDialog.dismiss();
    }
}
