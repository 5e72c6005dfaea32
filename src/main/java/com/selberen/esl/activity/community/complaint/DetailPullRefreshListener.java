package com.selberen.esl.activity.community.complaint;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class DetailPullRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
   final ComplaintDetailActivity activity;

   DetailPullRefreshListener(ComplaintDetailActivity activity){
      this.activity = activity;
   }

   @Override
   public void onRefresh(PullToRefreshBase<ListView> refreshView) {
      // The pull-down and pull-up branches do nothing; onRefreshComplete() is called only when neither mode
      // applies.
      if(refreshView.isHeaderShown()){
         // 下拉刷新
      }else if(refreshView.isFooterShown()){
         // 上拉加载
      }else{
         activity.mPullRefreshListView.onRefreshComplete();
      }
   }
}
