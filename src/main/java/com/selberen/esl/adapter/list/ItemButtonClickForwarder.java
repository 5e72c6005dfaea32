/*
 * Click listener for a UserListAdapter2 row that calls the adapter's onViewClickListener with the
 * clicked view and the bound position, if that listener is set.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class ItemButtonClickForwarder implements View.OnClickListener {
    final UserListAdapter2 adapter;
    final int position;

    ItemButtonClickForwarder(UserListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.onViewClickListener != null) {
            // Exceptions from the callback are caught and printed.
            try {
                this.adapter.onViewClickListener.onClick(view, this.position);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
