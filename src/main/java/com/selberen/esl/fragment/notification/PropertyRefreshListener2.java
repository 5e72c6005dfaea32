package com.selberen.esl.fragment.notification;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pulling either way reloads the whole property list, since there is no paging. Otherwise only j()
 * is called.
 */
class PropertyRefreshListener2 implements PullToRefreshBase.f_2<ListView> {
  final PropertyFragment fragment;
  PropertyRefreshListener2(PropertyFragment fragment) {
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
