/*
 * Forwards a click on a UserListAdapter row to the adapter's onItemClickListener when one is set,
 * with the position given at construction. Exceptions the callback throws are printed and
 * swallowed.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class UserListItemClickListener implements View.OnClickListener {

    final UserListAdapter adapter;
    final int position;

    UserListItemClickListener(UserListAdapter userListAdapter, int position) {
        this.adapter = userListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.onItemClickListener != null) {
            try {
                this.adapter.onItemClickListener.onItemClick(view, this.position);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
