/*
 * Lets the Enter key in the search box start a search. On key-down it hides the soft keyboard if
 * the input method is active. When the trimmed text is not empty, it shows the clear icon and
 * starts a user search with that text.
 */
package com.selberen.esl.activity.my.attention;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class AddAttentionKeyListener implements View.OnKeyListener {
    final MyAttentionAddActivity activity;

    AddAttentionKeyListener(MyAttentionAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }

            CharSequence c = activity.etKey.getText();
            if (c.toString().trim() != null
                    && !"".equals(c.toString().trim())) {
                activity.ivClean.setVisibility(View.VISIBLE);
                activity.searchUser(c.toString().trim());
            }
            // Enter key-down is consumed even when the text is blank, so no search runs and the
            // event is not passed on.
            return true;
        }
        // Other keys, and the Enter key-up event, return false so the EditText handles them as
        // usual.
        return false;
    }
}
