/*
 * Forwards a click on its view to ReportActivity.onViewClicked, passing the clicked view. The
 * ButterKnife debouncing base ignores rapid repeat clicks before doClick runs.
 */
package com.selberen.esl.activity.home.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportBackClickListener extends DebouncingOnClickListener {
  final ReportActivity_ViewBinding binding;
  final ReportActivity activity;

  ReportBackClickListener(ReportActivity_ViewBinding binding, ReportActivity reportActivity) {
    this.binding = binding;
    activity = reportActivity;
  }

  @Override
  public void doClick(View viewClick) {
    activity.onViewClicked(viewClick);
  }
}
