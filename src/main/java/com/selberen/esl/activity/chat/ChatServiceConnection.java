/*
 * Connection for the chat screen. Once the service is bound, it stores the service, registers the
 * activity for callbacks, marks the activity bound and requests the latest history with this
 * manager.
 */
package com.selberen.esl.activity.chat;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.selberen.esl.service.SignalRService;

class ChatServiceConnection implements ServiceConnection {
  final ManagerChatActivity activity;

  ChatServiceConnection(ManagerChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onServiceConnected(ComponentName className, IBinder binder) {
    SignalRService.LocalBinder b = (SignalRService.LocalBinder) binder;
    activity.mService = b.getService();
    activity.mService.setmSendState(activity);
    activity.mBound = true;
    // An empty flag makes the arriving history replace the list rather than extend it.
    activity.refreshFlag = "";
    activity.mService.userChatHistory(activity.refreshFlag, activity.mBean.getGuid());
  }

  @Override
  public void onServiceDisconnected(ComponentName arg0) {
    activity.mBound = false;
  }
}
