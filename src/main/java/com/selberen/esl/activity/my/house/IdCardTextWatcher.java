package com.selberen.esl.activity.my.house;

import android.text.Editable;
import android.text.TextWatcher;

class IdCardTextWatcher implements TextWatcher {
  final UserAddActivity activity;

  IdCardTextWatcher(UserAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // 'x'/'X' is only allowed as the 18th character of an ID card number
    if (editable.length() > 0 && (editable.toString().charAt(editable.length() - 1) == 'x' && editable.length() < 18 || editable.toString().charAt(editable.length() - 1) == 'X' && editable.length() < 18)) {
      // Deletes the character just before the cursor when it is an 'x'/'X'. For example, 'X' typed as the 5th character
      // (length 5) is removed, but at length 18 it stays.
      int cursor = this.activity.etIDCard.getSelectionStart();
      if (cursor > 0 && Character.toUpperCase(editable.charAt(cursor - 1)) == 'X') {
        this.activity.etIDCard.getText().delete(cursor - 1, cursor);
      }
    }

  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }
}
