/*
 * Click handler for one HomeAdapter row. It keeps the position it was created with and passes it
 * to the adapter's itemClickListener when one is set.
 */
package com.selberen.esl.adapter;

import android.view.View;

class HomeItemClickListener implements View.OnClickListener {
    final HomeAdapter owner;
    final int position;

    HomeItemClickListener(HomeAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (owner.itemClickListener != null) {
            owner.itemClickListener.click(position);
        }
    }
}
