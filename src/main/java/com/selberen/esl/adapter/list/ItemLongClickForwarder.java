/*
 * Long-press listener for ShoppingCartAdapter rows that reports the pressed view and its position
 * to onItemLongClickListener, printing anything it throws.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class ItemLongClickForwarder implements View.OnLongClickListener {
    final ShoppingCartAdapter adapter;
    final int position;

    ItemLongClickForwarder(ShoppingCartAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        if (this.adapter.onItemLongClickListener != null) {
            try {
                this.adapter.onItemLongClickListener.onItemLongClick(view, this.position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Returning true consumes the long press even without a listener, so Android does not also
        // deliver a normal click.
        return true;
    }
}
