/*
 * Records each role string the picker reports into strSelect. Nothing changes on screen until
 * RoleClickListener confirms the pick.
 */
package com.selberen.esl.activity.my.house;

import com.selberen.esl.view.PickerDialogView;

class RoleSelectListener implements PickerDialogView.OnStringSelectedListener {
    final UserEditActivity activity;

    RoleSelectListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStringSelected(String item) {
		activity.strSelect = item;
	}
}
