/*
 * Puts the time string chosen in the DateTimePicker into tvEndTime exactly as the picker delivers
 * it.
 */
package com.selberen.esl.activity.my.house;

import com.selberen.esl.view.DateTimePicker;

class EndTimeSelectListener implements DateTimePicker.DateSelectListener {
    final UserEditActivity activity;

    EndTimeSelectListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(String time) {
		activity.tvEndTime.setText(time);
	}
}
