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

        // c() restarts at page 1 and b() moves to the next page before the request. Any other
        // state calls j() and sends no request.
        if (refreshView.c()) {
            activity.page = 1;
        } else if (refreshView.b()) {
            activity.page ++;
        } else {
            activity.mPullRefreshListView.j();
            return;
        }

        activity.getList();
    }
}
