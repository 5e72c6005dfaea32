/*
 * Hands a click on a user row to UserListAdapter's item listener along with the position captured
 * at bind time. No listener means no call, and an exception thrown by the listener is printed and
 * swallowed.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

/**
 * 用户信息点击监听
 */
class UserListItemClickListener implements View.OnClickListener {
    private final UserListAdapter adapter;
    private final int position;

    UserListItemClickListener(UserListAdapter adapter, int position) {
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
