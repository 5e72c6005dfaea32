/*
 * Forwards a debounced click on the back view to TicketDetailActivity.onViewClicked, which tells
 * the views apart by id; the binding is kept alongside the activity.
 */
package com.selberen.esl.activity.discover;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final TicketDetailActivity activity;
    final TicketDetailActivity_ViewBinding binding;

    BackClickListener(TicketDetailActivity_ViewBinding ticketDetailActivity_ViewBinding, TicketDetailActivity ticketDetailActivity) {
        this.binding = ticketDetailActivity_ViewBinding;
        this.activity = ticketDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
