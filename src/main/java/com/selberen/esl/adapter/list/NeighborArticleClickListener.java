/*
 * Passes a click on an article row to the owning adapter's item click listener, with the position
 * captured at bind time. Exceptions from the handler are printed and swallowed.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class NeighborArticleClickListener implements View.OnClickListener {

    final NeighborArticleAdapter adapter;
    final int position;

    NeighborArticleClickListener(NeighborArticleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.onItemClickListener != null) {
            try {
                adapter.onItemClickListener.onItemClick(view, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
