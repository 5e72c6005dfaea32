/*
 * Passes a click on a HouseAdapter row to the adapter's itemClickListener, using the row position
 * captured when this listener was built.
 */
package com.selberen.esl.adapter;

import android.view.View;

class HouseItemClickListener implements View.OnClickListener {
    final HouseAdapter owner;
    final int position;

    HouseItemClickListener(HouseAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.itemClickListener.click(position);
    }
}
