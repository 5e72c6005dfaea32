/*
 * Handles a parsed paylist reply for the IsFinish 1 list. On status 0 it stores the server's
 * paging, advances the page number and appends the current user's bills. On any other status it
 * shows the error layout.
 */
package com.selberen.esl.pay.orderlist;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.pay.PayBean;
import com.selberen.esl.bean.pay.PayWrapResultsBean;

import java.util.List;

class FinishedPayResponseListener implements Response.Listener<PayWrapResultsBean> {
    final FinishedPayFragment fragment;

    FinishedPayResponseListener(FinishedPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(PayWrapResultsBean response) {
        fragment.hideLoading();
        if (response.getStatus() == 0) {
            fragment.pageBean = response.getResults().getPage();
            // Example: after refreshList sets page 1, a good reply moves pageIndex to 2, so the
            // next pull-up requests page 2 even if the filter below kept no rows.
            fragment.pageIndex++;
            fragment.pageBean.setPageNumber(fragment.pageIndex);

            // Keep only the bills created by the current user.
            List<PayBean> beans = response.getResults().getRet();
            for (PayBean bean : beans) {
                if (bean.getCreateUserInfoID().equals(fragment.manager.getSession().getGuid()))
                    fragment.payBeans.add(bean);
            }
            fragment.listView.setVisibility(View.VISIBLE);
            fragment.errorLayout.setVisibility(View.GONE);
            // The adapter receives the whole accumulated list, not just this page.
            fragment.adapter.setData(fragment.payBeans);
            fragment.adapter.notifyDataSetChanged();
        } else {
            fragment.listView.setVisibility(View.GONE);
            fragment.errorLayout.setVisibility(View.VISIBLE);
        }
        // Reached on either status, so the pull-to-refresh indicator stops in both cases.
        fragment.refreshListView.onRefreshComplete();
    }
}
