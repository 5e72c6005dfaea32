/*
 * Passes a click on a reply row to the owning adapter's item click listener, with the position
 * captured at bind time. Exceptions from the handler are printed and swallowed.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class NeighborReplyClickListener implements View.OnClickListener {

    final NeighborReplyAdapter adapter;
    final int position;

    NeighborReplyClickListener(NeighborReplyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.onItemClickListener != null) {
            try {
                adapter.onItemClickListener.onItemClick(view, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
