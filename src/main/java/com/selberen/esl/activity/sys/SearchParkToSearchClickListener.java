/*
 * Debounced click handler that hands the clicked view to the search activity's onViewClicked, with
 * quick repeat clicks filtered out by the DebouncingOnClickListener base class.
 */
package com.selberen.esl.activity.sys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchParkToSearchClickListener extends DebouncingOnClickListener {
    final SearchParkActivity_ViewBinding binding;
    final SearchParkActivity activity;

    SearchParkToSearchClickListener(SearchParkActivity_ViewBinding viewBinding, SearchParkActivity searchParkActivity) {
        binding = viewBinding;
        activity = searchParkActivity;
    }

    @Override
    public void doClick(View view) {
        // The activity receives the raw view and decides what the click means from it.
        activity.onViewClicked(view);
    }
}
