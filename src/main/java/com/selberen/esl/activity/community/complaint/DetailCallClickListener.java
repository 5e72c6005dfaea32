package com.selberen.esl.activity.community.complaint;

import android.view.View;

/**
 * Second debounced forwarder. It behaves exactly like ViewBindingClickListener and routes clicks
 * to onViewClicked.
 */
class ViewBindingClickListener2 extends butterknife.internal.DebouncingOnClickListener {
    final ComplaintDetailNewActivity_ViewBinding binding;
    final ComplaintDetailNewActivity activity;

    ViewBindingClickListener2(ComplaintDetailNewActivity_ViewBinding complaintDetailNewActivity_ViewBinding, ComplaintDetailNewActivity complaintDetailNewActivity) {
        this.binding = complaintDetailNewActivity_ViewBinding;
        this.activity = complaintDetailNewActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
