/*
 * Debounced ButterKnife click listener for the second tab on the new-repair screen; doClick hands
 * the view to QuickRepairNewActivity.onViewClicked, which switches on which view was clicked.
 */
package com.selberen.esl.activity.community.quickrepair;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RepairNewTab2ClickListener extends DebouncingOnClickListener {
    private final QuickRepairNewActivity_ViewBinding binding;
    private final QuickRepairNewActivity activity;

    RepairNewTab2ClickListener(QuickRepairNewActivity_ViewBinding binding, QuickRepairNewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
