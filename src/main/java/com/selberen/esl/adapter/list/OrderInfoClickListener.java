/*
 * Forwards a click on one order row to the owning OrderInfoAdapter's item listener, passing the
 * position fixed at bind time.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class OrderInfoClickListener implements View.OnClickListener {
    final int position;

    final OrderInfoAdapter owner;

    OrderInfoClickListener(OrderInfoAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Read at click time; with none set, the click does nothing.
        if (owner.onItemClickListener != null) {

            try {
                owner.onItemClickListener.onItemClick(v, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
