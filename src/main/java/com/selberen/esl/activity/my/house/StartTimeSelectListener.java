/*
 * Puts the time string chosen in the DateTimePicker into tvStartTime exactly as the picker
 * delivers it.
 */
package com.selberen.esl.activity.my.house;

import com.selberen.esl.view.DateTimePicker;

class StartTimeSelectListener implements DateTimePicker.DateSelectListener {
    final UserEditActivity activity;

    StartTimeSelectListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(String time) {
		activity.tvStartTime.setText(time);
	}
}
