/*
 * Passes a click on an ImageAdapter2 row to the adapter's onItemClickListener with the captured
 * position. Any exception the callback throws is printed and swallowed.
 */
package com.selberen.esl.adapter;

import android.view.View;

class ImageItemClickListener implements View.OnClickListener {
    final ImageAdapter2 owner;
    final int position;

    ImageItemClickListener(ImageAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (owner.onItemClickListener != null) {
            try {
                owner.onItemClickListener.onItemClick(v, position);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
