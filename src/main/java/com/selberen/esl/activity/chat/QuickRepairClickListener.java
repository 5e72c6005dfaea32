/*
 * Debounced click listener for the quick-repair button that forwards the click to the activity's
 * shared click handler; it keeps the binding reference but does not use it.
 */
package com.selberen.esl.activity.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuickRepairClickListener extends DebouncingOnClickListener {
  final ManagerChatActivity_ViewBinding binding;
  
  final ManagerChatActivity activity;

  QuickRepairClickListener(ManagerChatActivity_ViewBinding binding, ManagerChatActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
