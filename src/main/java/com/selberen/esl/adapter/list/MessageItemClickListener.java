/*
 * Forwards a click on a message row to the MessageListAdapter2 listener, passing the view, the row
 * position and the bean's item id.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

import com.selberen.esl.bean.sys.Message;

class MessageItemClickListener implements android.view.View.OnClickListener{
    final MessageListAdapter2 adapter;
    final Message.MsgItemsBean bean;
    final int position;

    MessageItemClickListener(MessageListAdapter2 adapter, int position, Message.MsgItemsBean bean)
    {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onClick(View view)
    {
        // The listener is read from the adapter at click time, so one set after binding is still
        // used. A null listener makes the click do nothing, and any exception it throws is
        // printed, not propagated.
        MessageListAdapter2.OnItemClickListener listener = adapter.listener;
        if(listener != null)
            try
            {
                listener.onItemClick(view, position, bean.getItemId());
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
            }
    }
}
