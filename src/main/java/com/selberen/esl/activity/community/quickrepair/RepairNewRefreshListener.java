/*
 * Routes pull-to-refresh gestures on the repair list to QuickRepairNewActivity: a header pull
 * restarts the list, a footer pull fetches the next page, and any other state just ends the
 * refresh.
 */
package com.selberen.esl.activity.community.quickrepair;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RepairNewRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    private final QuickRepairNewActivity activity;

    RepairNewRefreshListener(QuickRepairNewActivity activity) {
        this.activity = activity;
    }

    /**
     * isHeaderShown() clears and refreshes, isFooterShown() calls loadData, and if neither holds only lvRepair.onRefreshComplete() runs.
     */
    @Override
    public void onRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        if (pullToRefreshBase.isHeaderShown()) {
            // clearAndRefresh restarts from a cleared list, whereas loadData appends to the rows
            // already held.
            activity.clearAndRefresh();
        } else if (pullToRefreshBase.isFooterShown()) {
            activity.loadData();
        } else {
            activity.lvRepair.onRefreshComplete();
        }
    }
}
