/*
 * Click handler whose onClick does nothing, so a view it is attached to takes clicks without any
 * action following.
 */
package com.selberen.esl.activity;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final MainActivity activity;

    EmptyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
