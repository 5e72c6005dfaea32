/*
 * Applies a notice response to the fragment: success adopts the server's page, advances pageNumber
 * and appends the rows; anything else replaces the list with the error layout.
 */
package com.selberen.esl.notice;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.message.NoticeResultsBean;

class ReadNoticeResponseListener implements Response.Listener<NoticeResultsBean> {
    final ReadNoticeListFragment owner;

    ReadNoticeResponseListener(ReadNoticeListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(NoticeResultsBean response) {
        owner.hideLoading();
        // An empty result counts as success only when rows are already shown; an empty first page
        // shows the error layout, while an empty later page keeps the list and still advances
        // pageNumber.
        if (response.getStatus() == 0 && response.getResults() != null
                && (response.getResults().size() > 0 || owner.noticeList.size() > 0)) {
            owner.pageBean = response.getPage();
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

        owner.refreshListView.onRefreshComplete();
    }
}
