/*
 * Switches the search screen between its two panels according to the search box's focus. While the
 * box has focus the history panel is shown and the nearby list is hidden; losing focus reverses
 * both.
 */
package com.selberen.esl.activity.sys;

import android.view.View;

class SearchFocusChangeListener implements View.OnFocusChangeListener {
    final SearchParkKeywordActivity activity;

    SearchFocusChangeListener(SearchParkKeywordActivity searchParkKeywordActivity) {
        activity = searchParkKeywordActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.llHistory.setVisibility(View.VISIBLE);
            activity.lvNearby.setVisibility(View.GONE);
        } else {
            activity.llHistory.setVisibility(View.GONE);
            activity.lvNearby.setVisibility(View.VISIBLE);
        }
    }
}
