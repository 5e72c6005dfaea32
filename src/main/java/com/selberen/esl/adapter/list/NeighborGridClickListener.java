/*
 * Relays a tap on a neighbor category row to the adapter's item click listener, with the position
 * fixed at bind time. Without a listener nothing happens, and exceptions from the listener are
 * only printed.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class NeighborGridClickListener implements View.OnClickListener {

    final NeighborCategoryAdapter owner;
    final int position;

    NeighborGridClickListener(NeighborCategoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (owner.onItemClickListener != null) {
            try {
                owner.onItemClickListener.onItemClick(view, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
