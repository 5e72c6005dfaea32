/*
 * Passes a LowerTypeAdapter row click to the adapter's onItemClickListener with the position fixed
 * at construction. Without a listener nothing happens, and exceptions from the callback are
 * printed, not rethrown.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class ItemListClickListener implements View.OnClickListener {
    final LowerTypeAdapter adapter;
    final int position;

    ItemListClickListener(LowerTypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.onItemClickListener != null){
            try {
                adapter.onItemClickListener.onItemClick(view, position);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
