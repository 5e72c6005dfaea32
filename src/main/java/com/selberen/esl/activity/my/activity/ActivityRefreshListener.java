/*
 * Routes pull-to-refresh gestures on ActivityActivity's list. A header pull reloads from page one,
 * a footer pull fetches the current page, and any other trigger just ends the refresh animation.
 */
package com.selberen.esl.activity.my.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ActivityRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
  final ActivityActivity activity;

  ActivityRefreshListener(ActivityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(PullToRefreshBase<ListView> refreshView) {
    if (refreshView.isHeaderShown()) {
        //顶部刷新事件
        activity.rLoad();
    } else if (refreshView.isFooterShown()) {
        //加载事件
        activity.loadData();
    } else {
        activity.mPullRefreshListView.onRefreshComplete();
    }
  }
}
