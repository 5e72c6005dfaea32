/*
 * Forwards a tap on a DoorListAdapter2 container to the adapter's onItemClickListener with the
 * bound position, and prints rather than propagates any exception the callback throws.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class DoorListClickListener implements View.OnClickListener {

    final DoorListAdapter2 adapter;

    final int position;

    DoorListClickListener(DoorListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the tap is ignored.
        if (adapter.onItemClickListener != null) {
            try {
                adapter.onItemClickListener.onItemClick(v, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
