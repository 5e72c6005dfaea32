/*
 * Click listener set on the button of an ActivityJoinListAdapter row; it passes the clicked view
 * and the row's position to the adapter's item-click listener, and does nothing when none is set.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class ActivityItemClickForwarder implements View.OnClickListener {
    final ActivityJoinListAdapter adapter;
    final int position;

    ActivityItemClickForwarder(ActivityJoinListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.onItemClickListener != null) {
            // Exceptions thrown by the listener are caught and printed, so they never leave the
            // click callback.
            try {
                this.adapter.onItemClickListener.onItemClick(view, this.position);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
