/*
 * Forwards a long press on one order detail row to the owning OrderDetailAdapter's long click
 * listener, with the bound position.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class OrderLongClickListener implements View.OnLongClickListener {
    final int position;

    final OrderDetailAdapter owner;

    OrderLongClickListener(OrderDetailAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (owner.onItemLongClickListener != null) {

            try {
                owner.onItemLongClickListener.onItemLongClick(v, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns true even when no listener is set, so every long press is consumed and no click
        // follows it.
        return true;
    }
}
