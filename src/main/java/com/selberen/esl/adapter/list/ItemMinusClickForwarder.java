/*
 * Minus-button handler for a ShoppingCartAdapter row: it lowers the row's entry in the adapter's
 * itemCounts, keeps the minus button enabled only while the count stays above one, then notifies
 * minusClickListener with the position.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

import com.selberen.esl.adapter.holder.MinusPlusViewHolder;

class ItemMinusClickForwarder implements View.OnClickListener {
    final ShoppingCartAdapter adapter;
    final int position;
    final MinusPlusViewHolder holder;

    ItemMinusClickForwarder(ShoppingCartAdapter adapter, int position, MinusPlusViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        try {
            // The count never drops below one; the minus button is disabled at one
            if (this.adapter.itemCounts[this.position] > 1) {
                // Example: a count of 3 becomes 2 and the button stays enabled; a count of 2
                // becomes 1 and the check below disables it.
                adapter.itemCounts[this.position] = adapter.itemCounts[this.position] - 1;
                this.holder.minusButton.setEnabled(true);
                if (adapter.itemCounts[this.position] == 1) {
                    this.holder.minusButton.setEnabled(false);
                }
            } else {
                this.holder.minusButton.setEnabled(false);
            }
            // The listener is called even when the count was already one and nothing changed.
            if (this.adapter.minusClickListener != null) {
                this.adapter.minusClickListener.onMinusClick(view, this.position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
