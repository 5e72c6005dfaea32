package com.selberen.esl.activity.home.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as the back listener, for ll_police_phone. onViewClicked decides by the view
 * passed in, and repeat clicks are dropped.
 */
class ReportDetailPolicePhoneClickListener extends DebouncingOnClickListener {
    final ReportDetailActivity_ViewBinding binding;
    final ReportDetailActivity activity;

    ReportDetailPolicePhoneClickListener(ReportDetailActivity_ViewBinding reportDetailActivity_ViewBinding,
                                    ReportDetailActivity reportDetailActivity) {
        binding = reportDetailActivity_ViewBinding;
        activity = reportDetailActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
