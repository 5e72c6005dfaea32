/*
 * Routes a click on a SearchParkNearbyAdapter row to the adapter's onItemClickListener, with the
 * position captured at construction.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class ParkItemClickListener implements View.OnClickListener {

    final SearchParkNearbyAdapter adapter;
    final int position;

    ParkItemClickListener(SearchParkNearbyAdapter searchParkNearbyAdapter, int position) {
        this.adapter = searchParkNearbyAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Read at click time, so a listener attached after binding still applies. Its exceptions
        // are printed, not rethrown.
        if (this.adapter.onItemClickListener != null) {
            try {
                this.adapter.onItemClickListener.onItemClick(view, this.position);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
