/*
 * Forwards a long press on a PraiseListAdapter row to the adapter's onItemLongClickListener with
 * the bound position.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class ListItemLongClickListener implements View.OnLongClickListener {

    final PraiseListAdapter adapter;

    final int position;

    ListItemLongClickListener(PraiseListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.onItemLongClickListener != null) {
            try {
                adapter.onItemLongClickListener.onItemLongClick(v, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Returning true marks the long press as consumed, even when no listener is set or the
        // listener threw.
        return true;
    }
}
