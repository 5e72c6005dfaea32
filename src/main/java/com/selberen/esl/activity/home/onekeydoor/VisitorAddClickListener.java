/*
 * Routes a click on the add view to VisitorActivity.onViewClicked, which starts VisitorAddActivity
 * for a result; DebouncingOnClickListener filters rapid repeated taps before doClick runs.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VisitorAddClickListener extends DebouncingOnClickListener {
    final VisitorActivity_ViewBinding binding;
    final VisitorActivity activity;

    VisitorAddClickListener(VisitorActivity_ViewBinding binding, VisitorActivity activity) {
        this.binding=binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
