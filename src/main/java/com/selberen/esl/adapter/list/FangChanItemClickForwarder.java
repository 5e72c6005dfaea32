/*
 * Row click listener for FangChanListAdapter that hands the clicked view and its stored position
 * to the adapter's item-click listener, doing nothing when none is set.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class FangChanItemClickForwarder implements View.OnClickListener {
    final FangChanListAdapter adapter;
    final int position;

    FangChanItemClickForwarder(FangChanListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.onItemClickListener != null) {
            // A failing listener is caught and its stack trace printed, so the exception does not
            // leave the click callback.
            try {
                this.adapter.onItemClickListener.onItemClick(view, this.position);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
