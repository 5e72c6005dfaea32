/*
 * Row click listener for PartyXsgzListAdapter: the clicked view and the position stored at bind
 * time go to the adapter's onItemClickListener, provided it is set.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class PartyItemClickForwarder implements View.OnClickListener {
    final PartyXsgzListAdapter adapter;
    final int position;

    PartyItemClickForwarder(PartyXsgzListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.onItemClickListener != null) {
            // Exceptions the listener throws are caught and printed, not rethrown.
            try {
                this.adapter.onItemClickListener.onItemClick(view, this.position);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
