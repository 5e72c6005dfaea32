/*
 * Forwards a click on one categorized news row to the owning NewsWithCategoryAdapter's item
 * listener, along with the row position.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class NewsWithCategoryClickListener implements View.OnClickListener {
    final int position;

    final NewsWithCategoryAdapter owner;

    NewsWithCategoryClickListener(NewsWithCategoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Read at click time, and exceptions from the callback are caught and printed.
        if (owner.onItemClickListener != null) {

            try {
                owner.onItemClickListener.onItemClick(v, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
