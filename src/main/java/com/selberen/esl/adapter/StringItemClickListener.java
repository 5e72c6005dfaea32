/*
 * Passes a click on a StringImageAdapter row to the adapter's onItemClickListener with the
 * captured position. Any exception the callback throws is printed and swallowed.
 */
package com.selberen.esl.adapter;

import android.view.View;

class StringItemClickListener implements View.OnClickListener {
    final StringImageAdapter owner;
    final int position;

    StringItemClickListener(StringImageAdapter owner, int position) {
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
