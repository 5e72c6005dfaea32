/*
 * Updates the unread-message marker from the message-count reply.
 */
package com.selberen.esl.fragment.main;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.MessageResultsNewBean;

// Response listener for the unread message count.
// Holds the MainFragmentNew2 it updates.
class MessageCountListener implements Response.Listener<MessageResultsNewBean> {
    final MainFragmentNew2 fragment;

    MessageCountListener(MainFragmentNew2 outer) {
        this.fragment = outer;
    }

    @Override
    public void onResponse(MessageResultsNewBean bean) {
        this.fragment.hideLoading();
        // hideLoading runs for every reply. The marker changes only when status is 0 and results
        // exist: a count of 3 shows it and 0 hides it. Otherwise it keeps its current visibility.
        if (bean.getStatus() == 0 && bean.getResults() != null) {
            this.fragment.ivMessageRemind.setVisibility(bean.getResults().getNotReadCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
