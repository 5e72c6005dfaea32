/*
 * Runnable that stops the swipe-refresh spinner, posted two seconds after a pull.
 */
package com.selberen.esl.activity.chat;

class StopRefreshTask implements Runnable {
  final ManagerChatActivity activity;
  
  StopRefreshTask(ManagerChatActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void run() {
    activity.rlList.setRefreshing(false);
  }
}
