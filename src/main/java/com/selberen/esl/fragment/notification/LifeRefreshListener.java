package com.selberen.esl.fragment.notification;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pulling either way reloads the whole list, since there is no paging. Otherwise only onRefreshComplete() is
 * called.
 */
class LifeRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
  final LifeFragment fragment;
  LifeRefreshListener(LifeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(
      PullToRefreshBase<ListView> refreshView) {
    if (refreshView.isHeaderShown() || refreshView.isFooterShown()) {
      fragment.loadMessages();
    } else {
      fragment.mPullRefreshListView.onRefreshComplete();
    }
  }
}
