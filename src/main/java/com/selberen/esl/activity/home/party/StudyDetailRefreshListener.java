package com.selberen.esl.activity.home.party;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 刷新监听器
 */
class StudyDetailRefreshListener implements PullToRefreshBase.f_2<ListView> {
    final  PartyStudyDetailActivity activity;

    StudyDetailRefreshListener(PartyStudyDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(PullToRefreshBase<ListView> refreshView) {
        // If c() holds, the list reloads through rLoad. If b() holds, only loadData runs.
        // Otherwise j() is called and no request is sent.
        if(refreshView.c()){
            activity.rLoad();
        }else if(refreshView.b()){
            activity.loadData();
        }else{
            activity.mPullRefreshListView.j();
        }
    }
}
