/*
 * Forwards a click on the bound view to ReportAddActivity.onViewClicked, which receives the
 * clicked view. ButterKnife's debouncing base class filters out rapid repeat clicks before doClick
 * runs.
 */
package com.selberen.esl.activity.home.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportAddBackClickListener extends DebouncingOnClickListener {
  final ReportAddActivity_ViewBinding binding;
  final ReportAddActivity activity;

  ReportAddBackClickListener(ReportAddActivity_ViewBinding binding,
      ReportAddActivity reportAddActivity) {
    this.binding = binding;
    activity = reportAddActivity;
  }

  @Override
  public void doClick(View viewClick) {
    activity.onViewClicked(viewClick);
  }
}
