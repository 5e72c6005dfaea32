package com.selberen.esl.fragment.notification;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pulling either way reloads the whole list, since there is no paging. Otherwise only j() is
 * called.
 */
class LifeRefreshListener implements PullToRefreshBase.f_2<ListView> {
  final LifeFragment fragment;
  LifeRefreshListener(LifeFragment fragment) {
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
