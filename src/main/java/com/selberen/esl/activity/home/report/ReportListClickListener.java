/*
 * Debounced ButterKnife click handler for ReportListActivity; it calls the no-argument
 * onViewClicked(), so the clicked view is not passed on and every view wired to it gives the same
 * call.
 */
package com.selberen.esl.activity.home.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportListClickListener extends DebouncingOnClickListener {
    final ReportListActivity_ViewBinding binding;
    final ReportListActivity activity;

    ReportListClickListener(final ReportListActivity_ViewBinding reportListActivity_ViewBinding,
                            final ReportListActivity reportListActivity) {
        super();
        binding = reportListActivity_ViewBinding;
        activity = reportListActivity;
    }

    @Override
    public void doClick(final View view) {
        activity.onViewClicked();
    }
}
