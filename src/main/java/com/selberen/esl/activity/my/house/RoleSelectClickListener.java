/*
 * Applies the role held in UserAddActivity.strSelect, which RoleSelectedCallback sets, to the role
 * label. The literal 租客 shows llLease and hides view, and any other value does the reverse. The
 * dialog is dismissed afterwards.
 */
package com.selberen.esl.activity.my.house;

import android.view.View;

class RoleSelectClickListener implements View.OnClickListener {
  final UserAddActivity activity;

  RoleSelectClickListener(UserAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.tvRole.setText(this.activity.strSelect);
    // strSelect must be non-null here, because equals is called on it.
    if (this.activity.strSelect.equals("租客")) {
      this.activity.llLease.setVisibility(View.VISIBLE);
      this.activity.view.setVisibility(View.GONE);
    } else {
      this.activity.llLease.setVisibility(View.GONE);
      this.activity.view.setVisibility(View.VISIBLE);
    }

    this.activity.myDialog.dismiss();
  }
}
