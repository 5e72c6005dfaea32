package com.selberen.esl.activity.home.party;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PartyDjsqjjRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    private final PartyDjsqjjActivity activity;

    PartyDjsqjjRefreshListener(PartyDjsqjjActivity activity) {
        this.activity = activity;
    }

    /**
     * isHeaderShown() is checked first, so it wins when isHeaderShown() and isFooterShown() are both true; when neither is, onRefreshComplete() is
     * called.
     */
    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.isHeaderShown()) {
            activity.rLoad();
        } else if (refreshView.isFooterShown()) {
            activity.loadData();
        } else {
            activity.mPullRefreshListView.onRefreshComplete();
        }
    }
}
