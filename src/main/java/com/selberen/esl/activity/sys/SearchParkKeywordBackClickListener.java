/*
 * Butterknife click listener for the back control of SearchParkKeywordActivity; the debouncing
 * base drops rapid repeat taps, and each accepted click goes to the activity's onViewClicked with
 * the clicked view.
 */
package com.selberen.esl.activity.sys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchParkKeywordBackClickListener extends DebouncingOnClickListener {
    final SearchParkKeywordActivity_ViewBinding binding;
    final SearchParkKeywordActivity activity;


    SearchParkKeywordBackClickListener(SearchParkKeywordActivity_ViewBinding binding, SearchParkKeywordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
