/*
 * Fills PropertyFragment's list from a message response. The first message whose category id
 * equals the dictionary guid for ESL_MSG_WY supplies the items; when none matches, or the response
 * is empty or failed, the no-data view shows.
 */
package com.selberen.esl.fragment.notification;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.Message;
import com.selberen.esl.bean.sys.MessageResultsBean;

class PropertyDataListener implements Response.Listener<MessageResultsBean> {
  final PropertyFragment fragment;
  PropertyDataListener(PropertyFragment fragment) {
    this.fragment = fragment;
  }

  @Override 
  public void onResponse(MessageResultsBean response) {
    // Loading is hidden first, whatever the outcome.
    fragment.hideLoading();
    if (response.getStatus() == 0 && response.getResults() != null && response.getResults().size() > 0) {
      // 找到物业消息
      for (Message bean : response.getResults()) {
        if (bean.getMsgCateId().equals(fragment.manager.getDictionaryGuid("ESL_MSG_WY"))) {
          fragment.message = bean;
          break;
        }
      }
      // The early return skips the final onRefreshComplete, so that call is made here before
      // returning.
      if (fragment.message == null) {
        fragment.listView.setVisibility(View.GONE);
        fragment.llNoData.setVisibility(View.VISIBLE);
        fragment.mPullRefreshListView.onRefreshComplete();
        return;
      }
      fragment.listView.setVisibility(View.VISIBLE);
      fragment.llNoData.setVisibility(View.GONE);
      fragment.adapter.setData(fragment.message.getMsgItems());
      fragment.adapter.notifyDataSetChanged();

    } else {
      // Reached for a non-zero status, null results or an empty result list.
      fragment.listView.setVisibility(View.GONE);
      fragment.llNoData.setVisibility(View.VISIBLE);
    }

    // 关闭刷新动画
    fragment.mPullRefreshListView.onRefreshComplete();
  }
}
