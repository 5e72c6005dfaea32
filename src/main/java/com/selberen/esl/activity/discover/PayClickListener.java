/*
 * Passes a click on the pay view, after the base class debounces it, to
 * TicketDetailActivity.onViewClicked, where the view's id picks the pay branch.
 */
package com.selberen.esl.activity.discover;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayClickListener extends DebouncingOnClickListener {
    final TicketDetailActivity activity;
    final TicketDetailActivity_ViewBinding binding;

    PayClickListener(TicketDetailActivity_ViewBinding ticketDetailActivity_ViewBinding, TicketDetailActivity ticketDetailActivity) {
        this.binding = ticketDetailActivity_ViewBinding;
        this.activity = ticketDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
