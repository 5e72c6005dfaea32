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
        // This list has no paging: either isHeaderShown() or isFooterShown() reloads it all. Otherwise onRefreshComplete() is called and
        // nothing is loaded.
        if (refreshView.isHeaderShown() || refreshView.isFooterShown()) {
            activity.loadData();
        } else {
            activity.mPullRefreshListView.onRefreshComplete();
        }
    }
}
