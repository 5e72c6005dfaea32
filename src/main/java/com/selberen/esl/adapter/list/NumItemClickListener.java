/*
 * Sends a click on a NumAdapter row to that adapter's onItemClickListener, using the position
 * captured at construction. A null listener makes the click do nothing, and callback exceptions
 * are only printed.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class NumItemClickListener implements View.OnClickListener {
    final NumAdapter adapter;
    final int position;

    NumItemClickListener(NumAdapter adapter, int position) {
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
