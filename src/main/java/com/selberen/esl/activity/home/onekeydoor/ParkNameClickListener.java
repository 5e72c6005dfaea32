/*
 * Debounced click handler on the house label. It forwards to onViewClicked, which opens
 * VisitorChooseParkActivity for a result under request code 164.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ParkNameClickListener extends DebouncingOnClickListener {
    final VisitorAddActivity_ViewBinding binding;

    final VisitorAddActivity activity;

    ParkNameClickListener(VisitorAddActivity_ViewBinding binding, VisitorAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
