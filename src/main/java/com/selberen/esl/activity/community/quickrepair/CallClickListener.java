/*
 * Forwards a debounced click on the call button to RepairDetailActivity.onViewClicked, which
 * switches on the view id and opens a call dialog for the activity's mobile field.
 */
package com.selberen.esl.activity.community.quickrepair;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallClickListener extends DebouncingOnClickListener {
    final RepairDetailActivity_ViewBinding binding;
    final RepairDetailActivity activity;

    CallClickListener(RepairDetailActivity_ViewBinding binding, RepairDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
