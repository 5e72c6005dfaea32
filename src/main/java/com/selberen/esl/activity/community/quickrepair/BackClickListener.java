/*
 * Forwards a debounced click on the back view to RepairDetailActivity.onViewClicked, which
 * switches on the view id and finishes the activity for this one.
 */
package com.selberen.esl.activity.community.quickrepair;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final RepairDetailActivity_ViewBinding binding;
    final RepairDetailActivity activity;

    BackClickListener(RepairDetailActivity_ViewBinding binding, RepairDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
