/*
 * Key listener for the park keyword field. Pressing Enter hides the keyboard, runs a search for
 * the typed text, saves that text with a millisecond timestamp in the search history cache, and
 * then rebuilds the history layout from the cache. Empty input only shows a prompt toast.
 */
package com.selberen.esl.activity.sys;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.selberen.esl.db.SearchParkCache;

class SearchParkKeywordKeyListener implements View.OnKeyListener {
    final SearchParkKeywordActivity activity;

    SearchParkKeywordKeyListener(SearchParkKeywordActivity searchParkKeywordActivity) {
        activity = searchParkKeywordActivity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acting only on ACTION_DOWN means one Enter press runs the search once, not again on the
        // matching up event.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            if (!TextUtils.isEmpty(activity.etSearch.getText().toString())) {
                activity.etSearch.clearFocus();
                activity.search(activity.etSearch.getText().toString());
                SearchParkCache searchParkCache = new SearchParkCache();
                searchParkCache.setName(activity.etSearch.getText().toString());
                searchParkCache.setDate(System.currentTimeMillis()+"");
                activity.manager.saveSearchParkCache(searchParkCache);
                // The layout is cleared and then refilled with one view per cached entry, index 0
                // to size minus 1, so earlier views are not duplicated; the list is fetched from
                // the manager again on each loop test.
                activity.flowLayout.removeAllViews();
                for (int i = 0; i < activity.manager.getSearchParkCaches().size(); i++){
                    activity.addTextView(i);
                }
            } else {
                activity.showToast("请输入小区名称");
            }
            // Enter is consumed even when the input was empty; other keys return false so the
            // field handles them normally.
            return true;
        }
        return false;
    }
}
