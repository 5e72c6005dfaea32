/*
 * Forwards a click on SearchParkActivity's back view to onViewClicked; ButterKnife's
 * DebouncingOnClickListener base drops repeat taps made before the previous one is handled.
 */
package com.selberen.esl.activity.sys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchParkBackClickListener extends DebouncingOnClickListener {
    final SearchParkActivity_ViewBinding binding;
    final SearchParkActivity activity;

    SearchParkBackClickListener(SearchParkActivity_ViewBinding binding,SearchParkActivity activity) {
        this.binding = binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
