/*
 * Drives paging of the dispute home list from pull-to-refresh and load-more gestures.
 */
package com.selberen.esl.activity.community.govern;

import android.support.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

class DisputeHomeRefreshListener implements OnRefreshLoadMoreListener {
  final DisputeHomeActivity activity;

  DisputeHomeRefreshListener(DisputeHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // Load-more reuses the current pageNumber, which the response listener has already advanced
    // past the last loaded page.
    activity.getData();
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Refresh restarts at page 1, so the response clears the list before adding.
    activity.pageNumber = 1;
    activity.getData();
  }
}
