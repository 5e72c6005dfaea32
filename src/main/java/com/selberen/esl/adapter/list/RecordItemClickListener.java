package com.selberen.esl.adapter.list;

import android.view.View;

/**
 * Passes the row's bound position to the adapter listener if one is set; callback exceptions are
 * printed, not rethrown.
 */
class RecordItemClickListener implements View.OnClickListener {

    final FeeAdapter adapter;

    final int position;

    RecordItemClickListener(FeeAdapter adapter, int position) {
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
