/*
 * Stores each time the picker reports as the activity's current selection. The confirm button and
 * the save request later read it.
 */
package com.selberen.esl.activity.home.onekeydoor;

import com.selberen.esl.bean.onekeydoor.VisitorTimeBean;
import com.selberen.esl.view.PickerDialogTimeView;

class TimeSelectListener implements PickerDialogTimeView.TimeSelectCallback {
    final VisitorAddActivity activity;

    TimeSelectListener(VisitorAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(VisitorTimeBean data) {
        activity.strSelect = data;
    }
}
