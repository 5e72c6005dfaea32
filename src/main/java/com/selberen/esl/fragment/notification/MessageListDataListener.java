/*
 * Appends one page of system messages to MessageListFragment and advances its page counter, so the
 * next footer pull asks for the following page.
 */
package com.selberen.esl.fragment.notification;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.message.MessageResultsBean;

class MessageListDataListener implements Response.Listener<MessageResultsBean> {
  final MessageListFragment fragment;
  MessageListDataListener(MessageListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(MessageResultsBean response) {
    // 关闭Loading
    fragment.hideLoading();
    if (response.getStatus() == 0) {
      // The server's page replaces the local one. After refresh() sets 1, a success makes
      // pageNumber 2, so the next request asks for page 2; a failure leaves the counter as it was.
      fragment.page = response.getPage();
      fragment.pageNumber++;
      fragment.page.setPageNumber(fragment.pageNumber);
      fragment.messages.addAll(response.getResults());
      fragment.listView.setVisibility(View.VISIBLE);
      fragment.llNoData.setVisibility(View.GONE);
      fragment.adapter.setData(fragment.messages);
      fragment.adapter.notifyDataSetChanged();
    } else {
      fragment.listView.setVisibility(View.GONE);
      fragment.llNoData.setVisibility(View.VISIBLE);
    }
    // 关闭刷新动画
    fragment.pullRefreshListView.onRefreshComplete();
  }
}
