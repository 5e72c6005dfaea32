/*
 * Passes a click on a NeighborListAdapter row to the adapter's onItemClickListener, together with
 * the position stored when this listener was made. Any exception from that callback is printed and
 * swallowed.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class NeighborListItemClickListener implements View.OnClickListener {

    final NeighborListAdapter adapter;
    final int position;

    NeighborListItemClickListener(NeighborListAdapter neighborListAdapter, int position) {
        this.adapter = neighborListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.onItemClickListener != null) {
            try {
                this.adapter.onItemClickListener.onItemClick(view, this.position);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
