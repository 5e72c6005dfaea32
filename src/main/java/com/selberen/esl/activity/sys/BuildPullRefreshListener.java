/*
 * Pull-to-refresh callback for ChooseBuildActivity's list view.
 */
package com.selberen.esl.activity.sys;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class BuildPullRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final ChooseBuildActivity activity;


    BuildPullRefreshListener(ChooseBuildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // A header pull reloads through rLoad. When neither the header nor the footer is shown,
        // the refresh is ended at once. A footer pull is left running, because nothing is called
        // for it here.
        if(refreshView.isHeaderShown()) {
            this.activity.rLoad();
        } else if(!refreshView.isFooterShown()) {
            this.activity.mPullRefreshListView.onRefreshComplete();
        }

    }
}
