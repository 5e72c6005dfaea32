/*
 * Watches the ID card field so that an x or X survives only as the 18th character. When the text
 * is shorter than 18 characters and ends in x or X, the watcher removes the X just before the
 * cursor. For example, an X typed after 17 digits makes the length 18 and is kept, while an X
 * typed as the fifth character is removed.
 */
package com.selberen.esl.activity.my.house;

import android.text.Editable;
import android.text.TextWatcher;

class UserEditIdCardTextWatcher implements TextWatcher {
    final UserEditActivity activity;

    UserEditIdCardTextWatcher(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable edt) {
        // Empty text is skipped, so charAt(length - 1) is never called with -1.
        if (edt.length() > 0) {
            char temp = edt.toString().charAt(edt.length() - 1);
            int cursor = activity.etIDCard.getSelectionStart();
            // The check looks at the last character, but the deletion happens at the cursor. If
            // the cursor is not right after an X, nothing is removed.
            if (temp == 'x' && edt.length() < 18) {
                // Deletes the character just before the cursor when it is an x; the deletion
                // re-fires this watcher, which then finds no trailing x.
                if (cursor > 0 && Character.toUpperCase(edt.charAt(cursor - 1)) == 'X') {
                    edt.delete(cursor - 1, cursor);
                }
                return;
            }
            // The uppercase case follows the same steps as the lowercase branch above.
            if (temp == 'X' && edt.length() < 18) {
                if (cursor > 0 && Character.toUpperCase(edt.charAt(cursor - 1)) == 'X') {
                    edt.delete(cursor - 1, cursor);
                }
                return;
            }
        }
    }
}
