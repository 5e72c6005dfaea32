/*
 * Turns the Enter key in the search box into a search. On key-down it hides the soft keyboard; if
 * the trimmed text is not empty, it shows the clear button and calls searchPark with that text.
 */
package com.selberen.esl.activity.home.party;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class PartyZzzAddKeyListener implements View.OnKeyListener {
    private final PartyZzzAddActivity activity;

    PartyZzzAddKeyListener(PartyZzzAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Enter is consumed on ACTION_DOWN even for blank input. The matching key-up and all other
        // keys return false and pass through.
        if ((keyCode == KeyEvent.KEYCODE_ENTER)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            //隐藏输入法
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }

            CharSequence key = activity.etKey.getText();
            if (key.toString().trim() != null && !"".equals(key.toString().trim())) {
                activity.ivClean.setVisibility(View.VISIBLE);
                activity.searchPark(key.toString().trim());
            }
            return true;
        }
        return false;
    }
}
