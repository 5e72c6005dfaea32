/*
 * Touch listener on the chat list that hides the keyboard, then returns false so the list still
 * scrolls and receives taps.
 */
package com.selberen.esl.activity.chat;

import android.view.MotionEvent;
import android.view.View;

class ChatTouchListener implements View.OnTouchListener {
  final ManagerChatActivity activity;

  ChatTouchListener(ManagerChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    activity.hideKeyboard();
    return false;
  }
}
