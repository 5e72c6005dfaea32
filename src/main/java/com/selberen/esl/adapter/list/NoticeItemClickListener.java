package com.selberen.esl.adapter.list;

import android.view.View;

/**
 * Passes a tender row click and its position to onItemClickListener. Nothing happens when it is
 * unset; exceptions are printed and swallowed.
 */
class NoticeItemClickListener implements View.OnClickListener {
    final TenderInfoAdapter adapter;
    final int position;

    NoticeItemClickListener(TenderInfoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.onItemClickListener != null) {
            try {
                this.adapter.onItemClickListener.onItemClick(view, this.position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
