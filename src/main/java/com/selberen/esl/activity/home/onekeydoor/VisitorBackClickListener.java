/*
 * Routes a click on the back view to VisitorActivity.onViewClicked, which finishes the activity;
 * DebouncingOnClickListener filters rapid repeats before doClick runs.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VisitorBackClickListener extends DebouncingOnClickListener {
    final VisitorActivity_ViewBinding binding;
    final VisitorActivity activity;

    VisitorBackClickListener(VisitorActivity_ViewBinding binding, VisitorActivity activity) {
        this.binding=binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
