/*
 * Forwards a row click to the adapter's onItemClickListener with the position fixed at
 * construction; nothing happens when no listener is set, and any exception from the callback is
 * printed rather than propagated.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

/**
 * 将列表项的点击转发给适配器的点击回调
 */
class ItemClickListener implements View.OnClickListener {

    final ClickableAdapter adapter;
    final int position;

    ItemClickListener(ClickableAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.onItemClickListener != null) {
            try {
                adapter.onItemClickListener.onItemClick(v, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
