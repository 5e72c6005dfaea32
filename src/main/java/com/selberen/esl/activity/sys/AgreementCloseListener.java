/*
 * Closes the agreement screen when clicked: it returns result code 132 to the caller, finishes the
 * activity and plays the pop-close exit animation.
 */
package com.selberen.esl.activity.sys;

import android.view.View;

import com.selberen.esl.R;

class AgreementCloseListener implements View.OnClickListener {
    final AgreementActivity activity;

    AgreementCloseListener(AgreementActivity agreementActivity) {
        activity = agreementActivity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(132);
        activity.finish();
        activity.overridePendingTransition(0, R.anim.activity_pop_close);
    }
}
