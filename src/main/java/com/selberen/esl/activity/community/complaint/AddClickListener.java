package com.selberen.esl.activity.community.complaint;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on b_add. It shares onViewClicked with the tabs, so the dispatch there
 * depends on the view id.
 */
class AddClickListener extends DebouncingOnClickListener {
   final ComplaintNewActivity_ViewBinding binding;
   final ComplaintNewActivity activity;

   AddClickListener(ComplaintNewActivity_ViewBinding binding, ComplaintNewActivity activity){
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      activity.onViewClicked(view);
   }
}
