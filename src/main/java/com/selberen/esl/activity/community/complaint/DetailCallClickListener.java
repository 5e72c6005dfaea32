/*
 * Passes debounced taps to the detail activity's shared click handler. Rapid repeat taps inside
 * the DebouncingOnClickListener window do not each reach onViewClicked.
 */
package com.selberen.esl.activity.community.complaint;

import android.view.View;

/**
 * Debounced forwarder for iv_call. It behaves exactly like DetailBackClickListener and routes clicks
 * to onViewClicked.
 */
class DetailCallClickListener extends butterknife.internal.DebouncingOnClickListener {
    final ComplaintDetailNewActivity_ViewBinding binding;
    final ComplaintDetailNewActivity activity;

    DetailCallClickListener(ComplaintDetailNewActivity_ViewBinding complaintDetailNewActivity_ViewBinding, ComplaintDetailNewActivity complaintDetailNewActivity) {
        this.binding = complaintDetailNewActivity_ViewBinding;
        this.activity = complaintDetailNewActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged, so the activity receives the actual view
        // that was tapped.
        this.activity.onViewClicked(view);
    }
}
