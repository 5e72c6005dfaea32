/*
 * Debounced ButterKnife click handler that calls ReportPoliceActivity.onViewClicked() with no
 * arguments; since the view is not passed on, every view wired to this handler leads to the same
 * call.
 */
package com.selberen.esl.activity.home.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportPoliceClickListener extends DebouncingOnClickListener {
    final ReportPoliceActivity_ViewBinding binding;
    final ReportPoliceActivity activity;

    ReportPoliceClickListener(final ReportPoliceActivity_ViewBinding reportPoliceActivity_ViewBinding,
                              final ReportPoliceActivity reportPoliceActivity) {
        super();
        binding = reportPoliceActivity_ViewBinding;
        activity = reportPoliceActivity;
    }

    @Override
    public void doClick(final View view) {
        activity.onViewClicked();
    }
}
