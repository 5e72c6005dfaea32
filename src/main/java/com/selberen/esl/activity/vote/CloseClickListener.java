/*
 * Click handler that closes the ShowADActivity it was built with by calling finish on any tap.
 */
package com.selberen.esl.activity.vote;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final ShowADActivity activity;

    CloseClickListener(ShowADActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
