/*
 * Forwards a long press on a park row to onItemLongClickListener with the bound position.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class ParkLongClickListener implements View.OnLongClickListener {

    final ParkAdapter adapter;
    final int position;

    ParkLongClickListener(ParkAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public boolean onLongClick(View v) {
        if (adapter.onItemLongClickListener != null) {
            try {
                adapter.onItemLongClickListener.onItemLongClick(v, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning true consumes the long press even without a listener, so Android does not also
        // deliver a normal click when the finger lifts.
        return true;
    }
}
