/*
 * Passes a click on a park row's button to the adapter's onViewClickListener with the bound
 * position. The click is ignored when no such listener is set, and any exception the callback
 * throws is printed.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class ParkDeleteClickListener implements View.OnClickListener {

    final ParkAdapter adapter;
    final int position;

    ParkDeleteClickListener(ParkAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        if (adapter.onViewClickListener != null) {
            try {
                adapter.onViewClickListener.onClick(v, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
