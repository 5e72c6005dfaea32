/*
 * Confirm button of the time picker. It copies the selected time's value into the start-time label
 * and closes the dialog.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.view.View;

class StartTimeClickListener implements View.OnClickListener {
    final VisitorAddActivity activity;

    StartTimeClickListener(VisitorAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.tvStartTime.setText(activity.strSelect.getValue());
        activity.myDialog.dismiss();
    }
}
