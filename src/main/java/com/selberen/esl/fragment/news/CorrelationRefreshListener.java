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
        // The branches are checked in order. When c() and b() both hold, refresh() runs instead of
        // loadNews(). j() runs only when neither holds.
        if (refreshView.c()) {
            f.refresh();
        } else if (refreshView.b()) {
            f.loadNews();
        } else {
            f.refreshListView.j();
        }
    }
}
