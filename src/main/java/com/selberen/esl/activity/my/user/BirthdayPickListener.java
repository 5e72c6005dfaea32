/*
 * Writes a date chosen in the birthday picker into the form, keeping only the first ten
 * characters, so "1990-05-17 08:30" becomes "1990-05-17".
 */
package com.selberen.esl.activity.my.user;

import com.selberen.esl.view.DateTimePicker;

class BirthdayPickListener implements DateTimePicker.DateSelectListener {
    final UserUpdateActivity activity;

    BirthdayPickListener(UserUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(String timeString) {
        activity.etBirthday.setText(timeString
                .substring(0, 10));
    }
}
