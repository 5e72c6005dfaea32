/*
 * Forwards a click to PaymentHouseAdapter's onViewClickListener, calling its onClick with the view
 * and the position stored at construction. A null listener makes the click do nothing, and
 * callback exceptions are printed and swallowed.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class PaymentHouseClickListener implements View.OnClickListener {
    final PaymentHouseAdapter adapter;
    final int position;

    PaymentHouseClickListener(PaymentHouseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.onViewClickListener != null){
            try {
                adapter.onViewClickListener.onClick(view, position);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
