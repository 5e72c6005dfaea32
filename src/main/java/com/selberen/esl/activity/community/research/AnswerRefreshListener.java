package com.selberen.esl.activity.community.research;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Chooses one of three actions on each pull.
 */
class AnswerRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView>{
	final AnswerActivity activity;
	
	AnswerRefreshListener(AnswerActivity answeractivity){
		super();
		activity = answeractivity;
	} 
	
	@Override
	public void onRefresh(PullToRefreshBase<ListView> pulltorefreshbase)
	{
		// When isHeaderShown() is true, paging restarts from page 1 with the rows cleared. When isFooterShown() is true,
		// the current page is requested without clearing. Otherwise onRefreshComplete() is called on the list.
		if(pulltorefreshbase.isHeaderShown()){ 
			activity.rLoad();
			return;
		}
		if(pulltorefreshbase.isFooterShown()){ 
			activity.loadData();
			return;
		} else{
			activity.mPullRefreshListView.onRefreshComplete();
			return;
		}
	}
}
