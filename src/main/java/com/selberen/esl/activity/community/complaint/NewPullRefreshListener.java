package com.selberen.esl.activity.community.complaint;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class NewPullRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
   final ComplaintNewActivity activity;

   NewPullRefreshListener(ComplaintNewActivity activity){
      this.activity = activity;
   }

   @Override
   public void onRefresh(PullToRefreshBase<ListView> refreshView) {
      // Pull-down clears and reloads from the start, and pull-up loads the next page; any other
      // mode only calls onRefreshComplete().
      if(refreshView.isHeaderShown()){
         // 下拉刷新
         activity.clearAndRefresh();
      }else if(refreshView.isFooterShown()){
         // 上拉加载
         activity.loadData();
      }else{
         activity.lvRepair.onRefreshComplete();
      }
   }
}
