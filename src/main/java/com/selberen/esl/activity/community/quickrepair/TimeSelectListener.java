/*
 * Takes the string picked in the DateTimePicker and writes it unchanged into
 * QuickRepairAddActivity's tvTime text view.
 */
package com.selberen.esl.activity.community.quickrepair;

import com.selberen.esl.view.DateTimePicker.DateSelectListener;

class TimeSelectListener implements DateSelectListener {
    final QuickRepairAddActivity activity;

    TimeSelectListener(QuickRepairAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(String time) {
        this.activity.tvTime.setText(time);
    }
}
