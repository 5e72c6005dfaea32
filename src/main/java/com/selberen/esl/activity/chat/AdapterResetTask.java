/*
 * Runnable posted to the UI thread that builds a fresh adapter over the activity's current message
 * list and attaches it to the chat view.
 */
package com.selberen.esl.activity.chat;

import com.selberen.esl.adapter.list.ManagerChatAdapter;

class AdapterResetTask implements Runnable {
  final ManagerChatActivity activity;
  
  AdapterResetTask(ManagerChatActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void run() {
    activity.adapter = new ManagerChatAdapter(activity.list);
    activity.lvChat.setAdapter(activity.adapter);
  }
}
