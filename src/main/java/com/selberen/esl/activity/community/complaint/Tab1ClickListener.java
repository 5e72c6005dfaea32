/*
 * Debounced click handler that ComplaintNewActivity_ViewBinding attaches to tv_tab1; it forwards
 * to onViewClicked, which all six bound views share, so that method branches on the view id.
 */
package com.selberen.esl.activity.community.complaint;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Tab1ClickListener extends DebouncingOnClickListener {
   final ComplaintNewActivity_ViewBinding binding;
   final ComplaintNewActivity activity;

   Tab1ClickListener(ComplaintNewActivity_ViewBinding binding, ComplaintNewActivity activity){
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      activity.onViewClicked(view);
   }
}
