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
        // c() is checked before b(), so it wins when both hold. When neither holds, only j() is
        // called and nothing reloads.
        if (listViewPullToRefreshBase.c()) {
            activity.rLoad();
        } else if (listViewPullToRefreshBase.b()) {
            activity.loadData();
        } else {
            activity.mPullRefreshListView.j();
        }
    }
}
