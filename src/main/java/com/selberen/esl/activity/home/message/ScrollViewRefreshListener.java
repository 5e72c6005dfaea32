package com.selberen.esl.activity.home.message;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * ScrollView刷新监听
 */
class ScrollViewRefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {

    final MessageActivity activity;

    ScrollViewRefreshListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // This list has no paging: either c() or b() reloads it all. Otherwise j() is called and
        // nothing is loaded.
        if (refreshView.c() || refreshView.b()) {
            activity.loadData();
        } else {
            activity.mPullRefreshListView.j();
        }
    }
}
