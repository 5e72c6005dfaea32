/*
 * Row click listener for ConvenientServiceListAdapter: it passes the clicked view and the position
 * captured at bind time to the adapter's item-click listener, if one is set.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class GroupItemClickForwarder implements View.OnClickListener {
    final ConvenientServiceListAdapter adapter;
    final int position;

    GroupItemClickForwarder(ConvenientServiceListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.onItemClickListener != null) {
            // Exceptions from the listener are caught and printed rather than thrown to the
            // caller.
            try {
                this.adapter.onItemClickListener.onItemClick(view, this.position);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
