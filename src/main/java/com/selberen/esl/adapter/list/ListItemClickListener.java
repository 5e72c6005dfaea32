/*
 * Forwards a complaint-list row click to the adapter's item listener with the position captured at
 * bind time, doing nothing when no listener is set and printing any exception the listener throws.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

/**
 * 投诉建议列表监听
 */

class ListItemClickListener implements View.OnClickListener {
    final ComplainInfoAdapter outer;
    final int position;

    ListItemClickListener(ComplainInfoAdapter outer, int position) {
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
