package com.selberen.esl.fragment.notification;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * If isHeaderShown() is true, the list restarts at page one through refresh(). If isFooterShown() is true, the next page
 * is requested. Otherwise only onRefreshComplete() is called.
 */
class MessageListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
  final MessageListFragment fragment;
  MessageListRefreshListener(MessageListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(
      PullToRefreshBase<ListView> refreshView) {
    if (refreshView.isHeaderShown()) {
      fragment.refresh();
    } else if (refreshView.isFooterShown()) {
      fragment.requestMessages();
    } else {
      fragment.pullRefreshListView.onRefreshComplete();
    }
  }
}
