/*
 * Debounced click handler on the save view. It forwards to onViewClicked, which checks name, phone
 * and start time before sending the add request.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
    final VisitorAddActivity_ViewBinding binding;

    final VisitorAddActivity activity;

    SubmitClickListener(VisitorAddActivity_ViewBinding binding, VisitorAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
