package com.selberen.esl.activity.community.quickrepair;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RepairNewRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    private final QuickRepairNewActivity activity;

    RepairNewRefreshListener(QuickRepairNewActivity activity) {
        this.activity = activity;
    }

    /**
     * c() clears and refreshes, b() calls loadData, and if neither holds only lvRepair.j() runs.
     */
    @Override
    public void onRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        if (pullToRefreshBase.c()) {
            activity.clearAndRefresh();
        } else if (pullToRefreshBase.b()) {
            activity.loadData();
        } else {
            activity.lvRepair.j();
        }
    }
}
