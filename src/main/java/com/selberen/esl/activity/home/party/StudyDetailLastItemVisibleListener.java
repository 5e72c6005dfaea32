package com.selberen.esl.activity.home.party;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class StudyDetailLastItemVisibleListener implements PullToRefreshBase.c_2 {
    final PartyStudyDetailActivity activity;

    StudyDetailLastItemVisibleListener(PartyStudyDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.loadData();
    }
}
