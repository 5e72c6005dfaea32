/*
 * Maps a pull gesture to a load: pulling the header reloads from page one, pulling the footer
 * fetches the next page, and anything else just ends the refresh.
 */
package com.selberen.esl.activity.home.shangpu;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ShangPuRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final ShangPuActivity activity;

    ShangPuRefreshListener(ShangPuActivity shangPuActivity) {
        activity = shangPuActivity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.isHeaderShown()) {
            activity.rLoad();
        } else if (refreshView.isFooterShown())
            activity.loadData();
        else
            activity.mPullRefreshListView.onRefreshComplete();
    }
}
