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
		// When c() is true, paging restarts from page 1 with the rows cleared. When b() is true,
		// the current page is requested without clearing. Otherwise j() is called on the list.
		if(pulltorefreshbase.c()){ 
			activity.rLoad();
			return;
		}
		if(pulltorefreshbase.b()){ 
			activity.loadData();
			return;
		} else{
			activity.mPullRefreshListView.j();
			return;
		}
	}
}
