package com.selberen.esl.activity.community.complaint;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on iv_back. It shares onViewClicked with the tabs, so the dispatch there
 * depends on the view id.
 */
class BackClickListener extends DebouncingOnClickListener {
   final ComplaintNewActivity_ViewBinding binding;
   final ComplaintNewActivity activity;

   BackClickListener(ComplaintNewActivity_ViewBinding binding, ComplaintNewActivity activity){
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      activity.onViewClicked(view);
   }
}
