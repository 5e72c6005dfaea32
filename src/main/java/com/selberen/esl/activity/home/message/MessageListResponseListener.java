/*
 * Fills MessageActivity from a message-list reply. A reply with status 0 and at least one message
 * replaces the activity's rows, refreshes the adapter, shows the unread count and attaches the row
 * click listener. Any other reply hides the list and still shows the unread count when results
 * exist.
 */
package com.selberen.esl.activity.home.message;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.MessageResultsNewBean;

/**
 * 消息列表返回监听
 */
class MessageListResponseListener implements Response.Listener<MessageResultsNewBean> {

    final MessageActivity activity;

    MessageListResponseListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(MessageResultsNewBean response) {
        activity.hideLoading();

        // The && operands run left to right, so getResults() is null-checked before
        // getMessageList() is read.
        if (response.getStatus() == 0 && response.getResults() != null && response.getResults().getMessageList().size() > 0) {
            activity.mListView.setVisibility(View.VISIBLE);

            // Clearing before addAll replaces the rows instead of appending them, because each
            // reply carries the whole list.
            activity.list.clear();
            activity.list.addAll(response.getResults().getMessageList());
            activity.mAdapter.setData(activity.list);
            activity.mAdapter.notifyDataSetChanged();

            // The count is joined to the label as text, e.g. a count of 3 gives "3未读消息".
            activity.tvNum.setText(response.getResults().getNotReadCount() + "未读消息");

            activity.mListView.setOnItemClickListener(new MessageItemClickListener(MessageListResponseListener.this));
        } else {
            activity.mListView.setVisibility(View.GONE);
            if (response.getResults() != null) {
                activity.tvNum.setText(response.getResults().getNotReadCount() + "未读消息");
            }
        }

        // onRefreshComplete() is called after every reply, success or not.
        activity.mPullRefreshListView.onRefreshComplete();
    }
}
