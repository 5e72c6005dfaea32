/*
 * Sends a tap on an order row to OrderAdapter's onItemClickListener with the row position captured
 * when the row was bound; if the callback throws, its exception is printed and the click ends
 * there.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class OrderClickListener implements View.OnClickListener {

    final OrderAdapter adapter;

    final int position;


    OrderClickListener(OrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.onItemClickListener != null) {
            try {
                adapter.onItemClickListener.onItemClick(v, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
