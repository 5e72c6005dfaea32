/*
 * Passes a click on a NeighborInfoAdapter row to that adapter's item listener, together with the
 * position fixed when the listener was made. A missing listener makes the click a no-op, and
 * exceptions from the listener are printed rather than thrown.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

/**
 * 邻里公告列表监听
 */
class NeighborInfoItemClickListener implements View.OnClickListener {
    final NeighborInfoAdapter outer;
    final int position;

    NeighborInfoItemClickListener(NeighborInfoAdapter outer, int position) {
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
