package com.selberen.esl.activity.sys;

import android.view.View;

class CopyrightCloseListener implements View.OnClickListener {

    final CopyrightActivity activity;

    CopyrightCloseListener(CopyrightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
