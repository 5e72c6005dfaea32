/*
 * Hands a tap on a party user grid cell to the adapter's item click listener, with the cell's
 * bound position. With no listener there is no action, and exceptions from the listener are
 * printed and not rethrown.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class PartyUserGridClickListener implements View.OnClickListener {

    final PartyUserGridAdapter owner;
    final int position;

    PartyUserGridClickListener(PartyUserGridAdapter owner, int position) {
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
