/*
 * Applies one page of ActivityActivity's sign-up list from the server, and ends the refresh
 * animation whatever the status.
 */
package com.selberen.esl.activity.my.activity;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.activity.ActivityJoinResultsBean;

class LoadResponseListener implements Response.Listener<ActivityJoinResultsBean> {
  final ActivityActivity activity;

  LoadResponseListener(ActivityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(ActivityJoinResultsBean response) {
      activity.hideLoading();
      if (response.getStatus() == 0) {
          // The server's page object becomes the next request's paging state, with its number then
          // set from the incremented counter. For example, once page 2 arrives pageNumber becomes
          // 3, and the next footer pull asks for page 3.
          activity.page = response.getResults().getPage();
          activity.pageNumber++;
          activity.page.setPageNumber(activity.pageNumber);
          // Rows are appended, not replaced, so earlier pages stay in the list until rLoad clears
          // it.
          activity.data.addAll(response.getResults().getRet());
          activity.mListView.setVisibility(View.VISIBLE);
          activity.llNoData.setVisibility(View.GONE);
          activity.mAdapter.setData(activity.data);
          activity.mAdapter.notifyDataSetChanged();
      } else {
          activity.showToast("加载失败");
          activity.mListView.setVisibility(View.GONE);
          activity.llNoData.setVisibility(View.VISIBLE);
      }
      activity.mPullRefreshListView.onRefreshComplete();
  }
}
