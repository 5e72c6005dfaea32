/*
 * Handles clicks through ButterKnife's DebouncingOnClickListener and passes the clicked view
 * straight to the detail activity's onViewClicked. The binding reference is stored but never read
 * here.
 */
package com.selberen.esl.activity.community.complaint;

import android.view.View;

class DetailBackClickListener extends butterknife.internal.DebouncingOnClickListener {
    final ComplaintDetailNewActivity_ViewBinding binding;
    final ComplaintDetailNewActivity activity;

    DetailBackClickListener(ComplaintDetailNewActivity_ViewBinding complaintDetailNewActivity_ViewBinding, ComplaintDetailNewActivity complaintDetailNewActivity) {
        this.binding = complaintDetailNewActivity_ViewBinding;
        this.activity = complaintDetailNewActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
