package com.selberen.esl.adapter.list;

import android.view.View;

/**
 * Passes the row's bound position to the adapter listener if one is set; callback exceptions are
 * printed, not rethrown.
 */
class PayListClickListener implements View.OnClickListener {

    final PayListAdapter adapter;

    final int position;

    PayListClickListener(PayListAdapter adapter, int position) {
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
