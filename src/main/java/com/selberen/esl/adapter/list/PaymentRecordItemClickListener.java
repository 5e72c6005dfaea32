/*
 * Reports a tap on a nested entry of a payment record to the adapter's selectListener, passing
 * both the outer position and the subPosition fixed at construction.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class PaymentRecordItemClickListener implements View.OnClickListener {

    final PaymentRecordAdapter adapter;

    final int position;

    final int subPosition;

    PaymentRecordItemClickListener(PaymentRecordAdapter adapter, int position, int subPosition) {
        this.adapter = adapter;
        this.position = position;
        this.subPosition = subPosition;
    }

    @Override
    public void onClick(View v) {
        if (adapter.selectListener != null) {
            adapter.selectListener.onClick(v, this.position, this.subPosition);
        }

    }
}
