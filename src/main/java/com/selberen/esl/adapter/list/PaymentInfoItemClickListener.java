/*
 * Passes a click on a PaymentInfoAdapter row to that adapter's onItemClickListener, along with the
 * view and the stored position.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class PaymentInfoItemClickListener implements android.view.View.OnClickListener{
    final PaymentInfoAdapter adapter;
    final int position;

    PaymentInfoItemClickListener(PaymentInfoAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        // The field is read when the click happens. If it is null nothing is done, and exceptions
        // from the handler are caught and printed.
        if(adapter.onItemClickListener != null)
            try
            {
                adapter.onItemClickListener.onItemClick(view, position);
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
            }
    }
}
