/*
 * Forwards a tap on an SspListAdapter row to its item click listener, with the position captured
 * at bind time. The tap is ignored when no listener is set, and any exception is printed.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class SspItemClickListener implements View.OnClickListener {
    final SspListAdapter owner;
    final int position;

    SspItemClickListener(SspListAdapter owner, int position) {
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
