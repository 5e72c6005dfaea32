/*
 * Relays a click on an OrgListAdapter row to the adapter's onItemClickListener, with the position
 * fixed at construction. Any exception the callback throws is caught and printed.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class OrgListItemClickListener implements View.OnClickListener {

    final OrgListAdapter adapter;
    final int position;

    OrgListItemClickListener(OrgListAdapter orgListAdapter, int position) {
        this.adapter = orgListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens when no listener is set.
        if (this.adapter.onItemClickListener != null) {
            try {
                this.adapter.onItemClickListener.onItemClick(view, this.position);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
