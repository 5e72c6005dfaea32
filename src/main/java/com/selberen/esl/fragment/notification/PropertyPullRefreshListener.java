package com.selberen.esl.fragment.notification;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pulling either way reloads the whole property list, since there is no paging. Otherwise only onRefreshComplete()
 * is called.
 */
class PropertyPullRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
  final PropertyFragment fragment;
  PropertyPullRefreshListener(PropertyFragment fragment) {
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
