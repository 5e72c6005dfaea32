/*
 * Row click listener for NeighborListAdapter2 that hands the clicked view and its position to the
 * adapter's onItemClickListener when one is set.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class NeighborItemClickForwarder implements View.OnClickListener {
    final NeighborListAdapter2 adapter;
    final int position;

    NeighborItemClickForwarder(NeighborListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.onItemClickListener != null) {
            // A listener that throws has its exception printed instead of propagated.
            try {
                this.adapter.onItemClickListener.onItemClick(view, this.position);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
