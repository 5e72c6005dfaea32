package com.selberen.esl.activity.home.party;

import com.handmark.pulltorefresh.library.HeaderGridView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PartyDjxfRefreshListener implements PullToRefreshBase.OnRefreshListener<HeaderGridView> {
    private final PartyDjxfActivity activity;

    PartyDjxfRefreshListener(PartyDjxfActivity activity) {
        this.activity = activity;
    }

    /**
     * isHeaderShown() is checked first, so it wins when isHeaderShown() and isFooterShown() are both true; when neither is, onRefreshComplete() is
     * called on the grid.
     */
    @Override
    public void onRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
        if (refreshView.isHeaderShown()) {
            activity.rLoad();
        } else if (refreshView.isFooterShown()) {
            activity.loadData();
        } else {
            activity.mPullToRefreshGridView.onRefreshComplete();
        }
    }
}
