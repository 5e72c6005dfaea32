/*
 * Sends a click from a SearchParkMyAdapter row to the adapter's onViewClickListener together with
 * the stored position. The click is ignored when that listener is null, and callback exceptions
 * are caught and printed.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class SearchParkMyClickListener implements View.OnClickListener {

    final SearchParkMyAdapter adapter;
    final int position;

    SearchParkMyClickListener(SearchParkMyAdapter adapter, int position) {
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
