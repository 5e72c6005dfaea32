/*
 * Forwards a tap on an AddressListAdapter row to its onItemClickListener with the position
 * captured at bind time; exceptions from the callback are printed and not propagated.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class SimpleItemClickListener implements View.OnClickListener {

    final AddressListAdapter adapter;

    final int position;

    SimpleItemClickListener(AddressListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.onItemClickListener != null) {
            try {
                adapter.onItemClickListener.onItemClick(v, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
