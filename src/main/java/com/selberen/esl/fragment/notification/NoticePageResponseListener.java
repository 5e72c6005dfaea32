/*
 * Handles a successful Volley response for SystemMessageListFragment's paged list. A zero status
 * appends the page's results to the fragment's messages and shows them; any other status shows the
 * no-data panel, even when earlier pages were loaded. Either way the loading indicator is hidden
 * first and the refresh animation ends last.
 */
package com.selberen.esl.fragment.notification;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.message.MessageResultsBean;

class NoticePageResponseListener implements Response.Listener<MessageResultsBean> {

    final SystemMessageListFragment fragment;

    NoticePageResponseListener(SystemMessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(MessageResultsBean response) {
        fragment.hideLoading();
        if (response.getStatus() == 0) {
            fragment.page = response.getPage();
            // currentPage moves ahead, e.g. from 1 to 2 after page one arrives, and is written
            // into the server's page, so the next footer pull requests page 2.
            fragment.currentPage += 1;
            fragment.page.setPageNumber(fragment.currentPage);
            fragment.messages.addAll(response.getResults());
            fragment.listView.setVisibility(View.VISIBLE);
            fragment.llNoData.setVisibility(View.GONE);
            fragment.adapter.setData(fragment.messages);
            fragment.adapter.notifyDataSetChanged();
        } else {
            fragment.listView.setVisibility(View.GONE);
            fragment.llNoData.setVisibility(View.VISIBLE);
        }

        fragment.pullRefreshListView.onRefreshComplete();
    }
}
