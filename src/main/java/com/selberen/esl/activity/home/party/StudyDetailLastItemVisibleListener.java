/*
 * Calls loadData on PartyStudyDetailActivity when the last list item becomes visible, without
 * resetting paging the way the pull-down path through rLoad does.
 */
package com.selberen.esl.activity.home.party;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class StudyDetailLastItemVisibleListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final PartyStudyDetailActivity activity;

    StudyDetailLastItemVisibleListener(PartyStudyDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onLastItemVisible() {
        activity.loadData();
    }
}
