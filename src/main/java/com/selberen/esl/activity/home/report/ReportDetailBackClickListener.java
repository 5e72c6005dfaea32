/*
 * Forwards a debounced click to ReportDetailActivity.onViewClicked, which picks the action by the
 * view passed in; doClick never reads the stored binding.
 */
package com.selberen.esl.activity.home.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportDetailBackClickListener extends DebouncingOnClickListener {
    final ReportDetailActivity_ViewBinding binding;
    final ReportDetailActivity activity;

    ReportDetailBackClickListener(ReportDetailActivity_ViewBinding reportDetailActivity_ViewBinding,
                                   ReportDetailActivity reportDetailActivity) {
        binding = reportDetailActivity_ViewBinding;
        activity = reportDetailActivity;

    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
