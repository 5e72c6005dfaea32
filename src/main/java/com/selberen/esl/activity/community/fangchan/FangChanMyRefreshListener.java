package com.selberen.esl.activity.community.fangchan;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class FangChanMyRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    /**
     * 闭包
     */
    final FangChanMyActivity activity;

    /**
     * @param _activity 闭包
     */
    FangChanMyRefreshListener(final FangChanMyActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
        // isHeaderShown() is checked before isFooterShown(), so it wins when both hold. When neither holds, only onRefreshComplete() is
        // called and nothing reloads.
        if (listViewPullToRefreshBase.isHeaderShown()) {
            activity.rLoad();
        } else if (listViewPullToRefreshBase.isFooterShown()) {
            activity.loadData();
        } else {
            activity.mPullRefreshListView.onRefreshComplete();
        }
    }
}
