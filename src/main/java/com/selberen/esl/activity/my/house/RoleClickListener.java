/*
 * Confirms the role picker by copying the selected text into tvRole and showing either llLease or
 * view, never both, then closing myDialog.
 */
package com.selberen.esl.activity.my.house;

import android.view.View;

class RoleClickListener implements View.OnClickListener {
    final UserEditActivity activity;

    RoleClickListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
		// strSelect must already be non-null. It holds whatever RoleSelectListener last stored, so
		// a confirm without a new pick reuses the previous value.
		activity.tvRole.setText(activity.strSelect);
		if (activity.strSelect.equals("租客")) {
			activity.llLease.setVisibility(View.VISIBLE);
			activity.view.setVisibility(View.GONE);
		} else {
			activity.llLease.setVisibility(View.GONE);
			activity.view.setVisibility(View.VISIBLE);
		}
		activity.myDialog.dismiss();
	}
}
