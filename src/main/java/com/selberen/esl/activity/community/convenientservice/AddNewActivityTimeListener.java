/*
 * Called by the picker opened from the time row; writes the chosen time into tvTime, whose text
 * commit sends as ServiceTime.
 */
package com.selberen.esl.activity.community.convenientservice;

import com.selberen.esl.view.DateTimePicker;

/**
 * 选择时间的监听
 */
class AddNewActivityTimeListener implements DateTimePicker.DateSelectListener {
    final ConvenientServiceAddNewActivity activity;

    AddNewActivityTimeListener(ConvenientServiceAddNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(String time) {
        activity.tvTime.setText(time);
    }
}
