/*
 * Runnable posted to the UI thread when history arrives. It stops the refresh spinner, tags each
 * message as sent or received, merges the batch into the activity's list and redraws.
 */
package com.selberen.esl.activity.chat;

import android.text.TextUtils;

import com.selberen.esl.bean.chat.SignalHistoryBean;
import com.selberen.esl.data.DbManager;

import java.util.ArrayList;
import java.util.List;

class MessageListUpdater implements Runnable {
  final ManagerChatActivity activity;
  
  final List messages;

  MessageListUpdater(ManagerChatActivity activity, List messages) {
    this.activity = activity;
    this.messages = messages;
  }

  @Override
  public void run() {
    activity.rlList.setRefreshing(false);
    for (SignalHistoryBean.MessageBean messageBean : (List<SignalHistoryBean.MessageBean>) messages) {
      // Type 1 marks messages from the signed-in user and type 0 marks those from others, the same
      // tags the local send and receive paths set.
      if (DbManager.getInstance().getSession().getGuid().equals(messageBean.getFromUserId())) {
        messageBean.setType(1);
      } else {
        messageBean.setType(0);
      }
    } 
    if (activity.list == null)
      activity.list = new ArrayList(); 
    // An empty flag means a full load, so the list is replaced; otherwise the batch, fetched with
    // the last item's guid, is appended after it.
    if (TextUtils.isEmpty(activity.refreshFlag))
      activity.list.clear(); 
    activity.list.addAll(messages);
    activity.adapter.notifyDataSetChanged();
  }
}
