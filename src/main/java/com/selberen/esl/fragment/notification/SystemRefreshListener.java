package com.selberen.esl.fragment.notification;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pulling either way reloads the whole system list, since there is no paging. Otherwise only j()
 * is called.
 */
class SystemRefreshListener implements PullToRefreshBase.f_2<ListView> {
  final SystemFragment fragment;
  SystemRefreshListener(SystemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(
      PullToRefreshBase<ListView> refreshView) {
    if (refreshView.c() || refreshView.b()) {
      fragment.loadMessages();
    } else {
      fragment.mPullRefreshListView.j();
    }
  }
}
