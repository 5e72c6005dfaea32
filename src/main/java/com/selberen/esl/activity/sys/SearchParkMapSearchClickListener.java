/*
 * Routes a click on its bound view into SearchParkMapActivity.onViewClicked, which receives the
 * clicked view.
 */
package com.selberen.esl.activity.sys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchParkMapSearchClickListener extends DebouncingOnClickListener {

    final SearchParkMapActivity_ViewBinding binding;
    final SearchParkMapActivity activity;

    SearchParkMapSearchClickListener(SearchParkMapActivity_ViewBinding binding, SearchParkMapActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        // The back and location listeners call this same activity method, each with its own view.
        activity.onViewClicked(view);
    }
}
