package com.selberen.esl.fragment.news;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 *  资讯动态页 刷新监听器
 */
class CorrelationRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final CorrelationFragment                  f;

    CorrelationRefreshListener(CorrelationFragment f) {
        this.f = f;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // The branches are checked in order. When isHeaderShown() and isFooterShown() both hold, refresh() runs instead of
        // loadNews(). onRefreshComplete() runs only when neither holds.
        if (refreshView.isHeaderShown()) {
            f.refresh();
        } else if (refreshView.isFooterShown()) {
            f.loadNews();
        } else {
            f.refreshListView.onRefreshComplete();
        }
    }
}
