/*
 * Applies an unread-notice response: a non-zero status, null results, or an empty first page shows
 * the error layout, and any other response appends the rows to the fragment's noticeList.
 */
package com.selberen.esl.notice;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.message.NoticeResultsBean;

class UnreadNoticeResponseListener implements Response.Listener<NoticeResultsBean> {
    final UnreadNoticeListFragment owner;

    UnreadNoticeResponseListener(UnreadNoticeListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(NoticeResultsBean response) {
            owner.hideLoading();
            if (response.getStatus() == 0 && response.getResults() != null && (response.getResults().size() > 0 || owner.noticeList.size() > 0)) {
                owner.pageBean = response.getPage();
                // Example: a successful page-1 response sets pageNumber to 2 and writes it into
                // the server's page object, so the next footer pull requests page 2.
                owner.pageNumber++;
                owner.pageBean.setPageNumber(owner.pageNumber);
                owner.noticeList.addAll(response.getResults());
                owner.listView.setVisibility(View.VISIBLE);
                owner.errorLayout.setVisibility(View.GONE);
                owner.adapter.setData(owner.noticeList);
                owner.adapter.notifyDataSetChanged();
            } else {
                owner.listView.setVisibility(View.GONE);
                owner.errorLayout.setVisibility(View.VISIBLE);
            }

            // Runs on both branches so the pull indicator always stops.
            owner.refreshListView.onRefreshComplete();
    }
}
