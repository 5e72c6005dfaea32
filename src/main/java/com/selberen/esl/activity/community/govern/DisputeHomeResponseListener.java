/*
 * Applies one page of dispute home results to the shared list and ends any refresh or load-more
 * animation.
 */
package com.selberen.esl.activity.community.govern;

import com.android.volley.Response;
import com.selberen.esl.bean.community.DisputeHomeListBean;

class DisputeHomeResponseListener implements Response.Listener<DisputeHomeListBean> {
  final DisputeHomeActivity activity;

  DisputeHomeResponseListener(DisputeHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(DisputeHomeListBean response) {
    activity.hideLoading();
    // Both finish calls run on every response, whichever gesture started the request.
    activity.refreshLayout.finishRefresh();
    activity.refreshLayout.finishLoadMore();
    if (response.getStatus() == 0){
      // Page 1 replaces the list and later pages append. For example, after page 1 loads,
      // pageNumber becomes 2, and the next load-more requests page 2.
      if (activity.pageNumber == 1) activity.list.clear();
      activity.pageNumber += 1;
      activity.list.addAll(response.getResults());
      activity.adapter.notifyDataSetChanged();
    }
  }
}
