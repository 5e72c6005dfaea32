package com.selberen.esl.activity.community.quickrepair;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RepairFlowRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    private final QuickRepairFlowActivity activity;

    RepairFlowRefreshListener(QuickRepairFlowActivity activity) {
        this.activity = activity;
    }

    /**
     * onRefreshComplete() is called only when neither isHeaderShown() nor isFooterShown() holds; in the other cases this listener does
     * nothing.
     */
    @Override
    public void onRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        if (!pullToRefreshBase.isHeaderShown() && !pullToRefreshBase.isFooterShown()) {
            activity.mPullRefreshListView.onRefreshComplete();
        }
    }
}
