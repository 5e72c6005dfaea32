/*
 * Refreshes the fragment's message list from a server reply and shows the message dot only when at
 * least one message arrived. When openNotifications is set, it then opens the notification screen
 * and passes it the list.
 */
package com.selberen.esl.fragment.main;

import android.content.Intent;
import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.activity.home.message.NotificationActivity;
import com.selberen.esl.bean.sys.MessageResultsBean;

import java.io.Serializable;

class MainNotificationResponseListener implements Response.Listener<MessageResultsBean> {
  final MainFragment fragment;

  final boolean openNotifications;

  MainNotificationResponseListener(MainFragment fragment, boolean openNotifications) {
    this.fragment = fragment;
    this.openNotifications = openNotifications;
  }

  @Override
  public void onResponse(MessageResultsBean response) {
    this.fragment.hideLoading();
    // Set on every successful response, even when no messages came back.
    // MainFragmentMessageErrorListener clears it on failure.
    this.fragment.hasUnreadMessages = true;

    if (response.getStatus() == 0 && response.getResults() != null
        && response.getResults().size() > 0) {
      // The list is cleared on both branches, so after any reply it holds either exactly this
      // response's results or nothing.
      this.fragment.messages.clear();
      this.fragment.messages.addAll(response.getResults());
      this.fragment.messageDot.setVisibility(View.VISIBLE);
    } else {
      this.fragment.messages.clear();
      this.fragment.messageDot.setVisibility(View.GONE);
    }

    // This runs after the list is refreshed, so the activity gets the current results; after an
    // empty reply it gets an empty list.
    if (openNotifications) {
      Intent intent = new Intent(this.fragment.context, NotificationActivity.class);
      intent.putExtra("bean", (Serializable) this.fragment.messages);
      this.fragment.startActivity(intent);
    }
  }
}
