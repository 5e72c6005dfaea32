/*
 * Routes pull-to-refresh gestures in ResearchActivity: a pull on the header calls rLoad, and a
 * pull on the footer calls loadData.
 */
package com.selberen.esl.activity.community.research;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ResearchRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    private final ResearchActivity activity;

    ResearchRefreshListener(ResearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.isHeaderShown()) {
            activity.rLoad();
        } else if (refreshView.isFooterShown()) {
            activity.loadData();
        } else {
            // When neither end is shown, the refresh is completed at once so the indicator does
            // not stay active.
            activity.mPullRefreshListView.onRefreshComplete();
        }
    }
}
