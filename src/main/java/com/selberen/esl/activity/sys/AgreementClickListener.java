/*
 * Opens the agreement screen from the login screen for a result, with request code 131 and a
 * slide-in animation.
 */
package com.selberen.esl.activity.sys;

import android.content.Intent;
import android.view.View;

import com.selberen.esl.R;

class AgreementClickListener implements View.OnClickListener {

    final LoginActivity activity;

    AgreementClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent agreement = new Intent(activity, AgreementActivity.class);
        activity.startActivityForResult(agreement, 131);
        // An exit animation of 0 means the login screen leaves without one.
        activity.overridePendingTransition(R.anim.activity_share_in, 0);
    }
}
