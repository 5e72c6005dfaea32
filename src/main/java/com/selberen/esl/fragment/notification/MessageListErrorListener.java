/*
 * When a message-list request fails, this ends the refresh animation and swaps the list for the
 * no-data view, even if pages were already loaded, then shows the parsed error and hides loading.
 */
package com.selberen.esl.fragment.notification;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MessageListErrorListener implements Response.ErrorListener {
  final MessageListFragment fragment;
  MessageListErrorListener(MessageListFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onErrorResponse(VolleyError error) {
    fragment.pullRefreshListView.onRefreshComplete();
    fragment.listView.setVisibility(View.GONE);
    fragment.llNoData.setVisibility(View.VISIBLE);
    fragment.showToast(fragment.parseError(error));
    fragment.hideLoading();
  }
}
