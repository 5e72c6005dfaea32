/*
 * Forwards a tap on a PraiseListAdapter row to its onItemClickListener with the bound position,
 * printing and swallowing any exception the callback raises.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class PraiseItemClickListener implements View.OnClickListener {

    final PraiseListAdapter adapter;

    final int position;

    PraiseItemClickListener(PraiseListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A null listener makes the tap a no-op.
        if (adapter.onItemClickListener != null) {
            try {
                adapter.onItemClickListener.onItemClick(v, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
