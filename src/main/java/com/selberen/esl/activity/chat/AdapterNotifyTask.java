/*
 * Runnable posted to the UI thread that redraws the chat adapter after the shared message list
 * changed in place.
 */
package com.selberen.esl.activity.chat;

class AdapterNotifyTask implements Runnable {
  final ManagerChatActivity activity;
  
  AdapterNotifyTask(ManagerChatActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void run() {
    activity.adapter.notifyDataSetChanged();
  }
}
