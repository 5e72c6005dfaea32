/*
 * Reports a click on a NeighborListAdapter row to the adapter's item listener with the position
 * captured when the row was bound. With no listener set the click is ignored, and any exception
 * from the listener is printed instead of propagated.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

/**
 * 邻里信息列表点击监听
 */

class NeighborListItemClickListener implements View.OnClickListener {
    private final NeighborListAdapter outer;
    private final int position;

    NeighborListItemClickListener(NeighborListAdapter outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (outer.onItemClickListener != null) {
            try {
                outer.onItemClickListener.onItemClick(view, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
