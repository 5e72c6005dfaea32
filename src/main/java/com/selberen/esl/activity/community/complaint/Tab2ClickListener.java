/*
 * Debounced click handler attached to tv_tab2 by ComplaintNewActivity_ViewBinding; the view goes
 * to the shared onViewClicked, which must tell the tabs apart by view id.
 */
package com.selberen.esl.activity.community.complaint;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Tab2ClickListener extends DebouncingOnClickListener {
   final ComplaintNewActivity_ViewBinding binding;
   final ComplaintNewActivity activity;

   Tab2ClickListener(ComplaintNewActivity_ViewBinding binding, ComplaintNewActivity activity){
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      activity.onViewClicked(view);
   }
}
