package com.selberen.esl.fragment.notification;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * If c() is true, the list restarts at page one through refresh(). If b() is true, the next page
 * is requested. Otherwise only j() is called.
 */
class PropertyRefreshListener implements PullToRefreshBase.f_2<ListView> {
  final MessageListFragment fragment;
  PropertyRefreshListener(MessageListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(
      PullToRefreshBase<ListView> refreshView) {
    if (refreshView.c()) {
      fragment.refresh();
    } else if (refreshView.b()) {
      fragment.requestMessages();
    } else {
      fragment.pullRefreshListView.j();
    }
  }
}
