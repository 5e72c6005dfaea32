package com.selberen.esl.activity.home.party;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * When the last list item becomes visible, asks PartyLxyzDetailActivity for more through loadData,
 * the same call the pull listener makes for the footer.
 */
class PartyLxyzDetailLoadRefreshListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final PartyLxyzDetailActivity activity;

    PartyLxyzDetailLoadRefreshListener(final PartyLxyzDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLastItemVisible() {
        activity.loadData();
    }
}
