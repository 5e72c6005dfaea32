/*
 * Listens for keyboard actions on the message field, so that the keyboard's send action sends the
 * typed message and every other action falls through.
 */
package com.selberen.esl.activity.chat;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ChatEditorActionListener implements TextView.OnEditorActionListener {
  final ManagerChatActivity activity;

  ChatEditorActionListener(ManagerChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEND) {
      activity.sendMessage();
      // Returning true consumes the send action, so the keyboard does not handle it again.
      return true;
    }
    return false;
  }
}
