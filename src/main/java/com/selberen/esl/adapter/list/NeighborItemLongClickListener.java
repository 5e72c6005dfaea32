/*
 * Sends a long press on a FangChanListAdapter2 row to that adapter's long-click listener, along
 * with the row's position.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class NeighborItemLongClickListener implements View.OnLongClickListener{

    final FangChanListAdapter2 owner;
    final int position;

    NeighborItemLongClickListener(FangChanListAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        if (owner.onItemLongClickListener != null) {
            try {
                owner.onItemLongClickListener.onItemLongClick(view,position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning true marks the long press as consumed even when no listener is set, so the
        // view does not also fire its normal click.
        return true;
    }
}
