/*
 * Runs a park search when Enter is pressed in the search box. It hides the soft keyboard if it is
 * active and trims the text. When the text is not blank, it shows the clear button and calls
 * search.
 */
package com.selberen.esl.activity.sys;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class SearchKeyListener implements View.OnKeyListener {
    final SearchParkActivityOld parkActivity;

    SearchKeyListener(SearchParkActivityOld searchParkActivityOld) {
        parkActivity = searchParkActivityOld;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only the Enter key-down event acts and returns true. The matching key-up and all other
        // keys return false and pass on.
        if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == keyEvent.ACTION_DOWN) {
            // 隐藏软键盘
            InputMethodManager imm = (InputMethodManager) parkActivity.
                    getSystemService(parkActivity.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            }
            CharSequence charSequence = parkActivity.etKey.getText();
            // The trimmed text is searched, so input of two spaces, abc and a space searches abc.
            // All-space input searches nothing, but Enter is still consumed.
            if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                parkActivity.ivClean.setVisibility(View.VISIBLE);
                parkActivity.search(charSequence.toString().trim());
            }
            return true;
        }
        return false;
    }
}
