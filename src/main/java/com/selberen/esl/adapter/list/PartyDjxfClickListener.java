/*
 * Hands a click on a PartyDjxfAdapter row to the adapter's onItemClickListener with the stored
 * position. The click is dropped when no listener exists, and exceptions from the callback are
 * printed and swallowed.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class PartyDjxfClickListener implements View.OnClickListener {

    final PartyDjxfAdapter adapter;
    final int position;

    PartyDjxfClickListener(PartyDjxfAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        if (adapter.onItemClickListener != null) {//监听器
            try {
                adapter.onItemClickListener.onItemClick(v, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
