/*
 * Row click listener for ShoppingCartAdapter: it forwards the clicked view and its stored position
 * to the adapter's onItemClickListener when one is present.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class ItemClickForwarder implements View.OnClickListener {
    final ShoppingCartAdapter adapter;
    final int position;

    ItemClickForwarder(ShoppingCartAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.onItemClickListener != null) {
            // Any exception the listener throws is printed and swallowed.
            try {
                this.adapter.onItemClickListener.onItemClick(view, this.position);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
