/*
 * Debounced ButterKnife click handler that forwards the clicked view to
 * ReportDetailActivity.onViewClicked, so repeat taps that arrive before the debounce resets are
 * dropped.
 */
package com.selberen.esl.activity.home.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportDetailStationPhoneClickListener extends DebouncingOnClickListener {
    final ReportDetailActivity_ViewBinding binding;
    final ReportDetailActivity activity;

    ReportDetailStationPhoneClickListener(final ReportDetailActivity_ViewBinding binding,
                              final ReportDetailActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        activity.onViewClicked(view);
    }
}
