/*
 * Forwards a click on a chat-party row to the ChatPartyInfoAdapter's onItemClickListener, with the
 * position captured when the row was bound. Nothing happens if no listener is set, and any
 * exception the callback throws is printed and swallowed.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class ChatPartyItemClickListener implements View.OnClickListener {

    final ChatPartyInfoAdapter adapter;
    final int position;

    ChatPartyItemClickListener(ChatPartyInfoAdapter chatPartyInfoAdapter, int position) {
        this.adapter = chatPartyInfoAdapter;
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
