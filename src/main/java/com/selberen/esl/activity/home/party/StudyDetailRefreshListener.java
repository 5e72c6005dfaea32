package com.selberen.esl.activity.home.party;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 刷新监听器
 */
class StudyDetailRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final  PartyStudyDetailActivity activity;

    StudyDetailRefreshListener(PartyStudyDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // If isHeaderShown() holds, the list reloads through rLoad. If isFooterShown() holds, only loadData runs.
        // Otherwise onRefreshComplete() is called and no request is sent.
        if(refreshView.isHeaderShown()){
            activity.rLoad();
        }else if(refreshView.isFooterShown()){
            activity.loadData();
        }else{
            activity.mPullRefreshListView.onRefreshComplete();
        }
    }
}
