/*
 * Plus-button handler for a ShoppingCartAdapter row: it raises the row's entry in itemCounts by
 * one with no upper limit, re-enables the minus button once the count exceeds one, then calls
 * plusClickListener with the position.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

import com.selberen.esl.adapter.holder.MinusPlusViewHolder;

class ItemPlusClickForwarder implements View.OnClickListener {
    final ShoppingCartAdapter adapter;
    final int position;
    final MinusPlusViewHolder holder;

    ItemPlusClickForwarder(ShoppingCartAdapter adapter, int position, MinusPlusViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        try {
            this.adapter.itemCounts[this.position] = adapter.itemCounts[this.position] + 1;
            // Example: a count of 1 becomes 2, so a minus button disabled at one becomes usable
            // again.
            if (this.adapter.itemCounts[this.position] > 1) {
                this.holder.minusButton.setEnabled(true);
            }
            if (this.adapter.plusClickListener != null) {

                this.adapter.plusClickListener.onPlusClick(view, this.position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
