/*
 * Click handler created with the view binding and the detail activity. It forwards each click that
 * passes ButterKnife's debouncing base class to onViewClicked and ignores which view was clicked.
 */
package com.selberen.esl.activity.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ParkActivityDetailClickAction extends DebouncingOnClickListener {
    final ParkActivityDetailActivity_ViewBinding binding;
    final ParkActivityDetailActivity activity;

    ParkActivityDetailClickAction(ParkActivityDetailActivity_ViewBinding b, ParkActivityDetailActivity a) {
        this.binding = b;
        this.activity = a;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
