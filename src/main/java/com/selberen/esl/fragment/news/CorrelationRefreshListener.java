package com.selberen.esl.fragment.news;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 *  资讯动态页 刷新监听器
 */
class CorrelationRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final CorrelationFragment                  fragment;

    CorrelationRefreshListener(CorrelationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // The branches are checked in order. When isHeaderShown() and isFooterShown() both hold, refresh() runs instead of
        // loadNews(). onRefreshComplete() runs only when neither holds.
        if (refreshView.isHeaderShown()) {
            fragment.refresh();
        } else if (refreshView.isFooterShown()) {
            fragment.loadNews();
        } else {
            fragment.refreshListView.onRefreshComplete();
        }
    }
}
