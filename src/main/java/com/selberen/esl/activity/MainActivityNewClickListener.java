/*
 * Debounced click listener that forwards a bound view's click to MainActivityNew.onViewClicked;
 * DebouncingOnClickListener filters rapid repeat clicks before doClick is reached.
 */
package com.selberen.esl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainActivityNewClickListener extends DebouncingOnClickListener {
    final MainActivityNew_ViewBinding binding;
    final MainActivityNew activity;

    MainActivityNewClickListener(MainActivityNew_ViewBinding binding, MainActivityNew activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
