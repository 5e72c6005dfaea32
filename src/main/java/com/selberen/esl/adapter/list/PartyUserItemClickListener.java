/*
 * Hands a tap on a party user list row to the adapter's item click listener, with the row's bound
 * position. With no listener the tap is dropped, and exceptions from the listener are printed and
 * not rethrown.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class PartyUserItemClickListener implements View.OnClickListener {

    final PartyUserListAdapter owner;
    final int position;

    PartyUserItemClickListener(PartyUserListAdapter owner, int position) {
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
