/*
 * Passes a tap on a one-key door history row to the adapter's onItemClickListener together with
 * the position recorded at bind time, printing any exception the callback throws instead of
 * propagating it.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class OneKeyDoorHistoryClickListener implements View.OnClickListener {

    final OneKeyDoorHistoryAdapter adapter;

    final int position;

    OneKeyDoorHistoryClickListener(OneKeyDoorHistoryAdapter adapter, int position) {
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
