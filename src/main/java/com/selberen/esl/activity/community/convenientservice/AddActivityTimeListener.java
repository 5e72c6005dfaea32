/*
 * Receives the time string chosen in a DateTimePicker and shows it unchanged in the activity's
 * package-visible tvTime view.
 */
package com.selberen.esl.activity.community.convenientservice;

import com.selberen.esl.view.DateTimePicker;

/**
 * 选择时间的监听
 */
class AddActivityTimeListener implements DateTimePicker.DateSelectListener {
    final ConvenientServiceAddActivity activity;

    AddActivityTimeListener(ConvenientServiceAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(String time) {
        activity.tvTime.setText(time);
    }
}
