package com.selberen.esl.activity.home.message;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * ListView刷新监听
 */
class MessageSecondRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final MessageSecondListActivity activity;

    MessageSecondRefreshListener(MessageSecondListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {

        // isHeaderShown() restarts at page 1 and isFooterShown() moves to the next page before the request. Any other
        // state calls onRefreshComplete() and sends no request.
        if (refreshView.isHeaderShown()) {
            activity.page = 1;
        } else if (refreshView.isFooterShown()) {
            activity.page ++;
        } else {
            activity.mPullRefreshListView.onRefreshComplete();
            return;
        }

        activity.getList();
    }
}
