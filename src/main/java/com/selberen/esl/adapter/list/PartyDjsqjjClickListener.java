/*
 * Sends a click on a PartyDjsqjjAdapter row to onItemClickListener with the position recorded at
 * bind time. It does nothing if no listener is set and prints, rather than propagates, any
 * exception from the callback.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class PartyDjsqjjClickListener implements View.OnClickListener {

    final PartyDjsqjjAdapter adapter;
    final int position;

    PartyDjsqjjClickListener(PartyDjsqjjAdapter adapter, int position) {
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
