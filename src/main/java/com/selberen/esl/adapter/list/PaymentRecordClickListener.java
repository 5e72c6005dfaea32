/*
 * Reports a tap on a payment record to the adapter's selectListener with the row position and a
 * fixed sub-position of 0; there is no try block, so exceptions from the callback propagate.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class PaymentRecordClickListener implements View.OnClickListener {

    final PaymentRecordAdapter adapter;

    final int position;

    PaymentRecordClickListener(PaymentRecordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.selectListener != null) {
            adapter.selectListener.onClick(v, this.position, 0);
        }
    }
}
