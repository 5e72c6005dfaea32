/*
 * Passes a click on the pay-with-money row, after the base class debounces it, to
 * TicketDetailActivity.onViewClicked, where the row's id selects money payment.
 */
package com.selberen.esl.activity.discover;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoneyTypeClickListener extends DebouncingOnClickListener {
    final TicketDetailActivity activity;
    final TicketDetailActivity_ViewBinding binding;

    MoneyTypeClickListener(TicketDetailActivity_ViewBinding ticketDetailActivity_ViewBinding, TicketDetailActivity ticketDetailActivity) {
        this.binding = ticketDetailActivity_ViewBinding;
        this.activity = ticketDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
