/*
 * Handles a paged reply for UnfinishedServiceFragment. On status 0 it appends the returned rows
 * and advances to the next page, otherwise it shows the empty layout in place of the list. Either
 * way the pull ends and the loading indicator is hidden.
 */
package com.selberen.esl.convenientservice;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.convenientservice.ConvenientServiceResultsBean;

class UnfinishedServiceResponseListener implements Response.Listener<ConvenientServiceResultsBean> {
    final UnfinishedServiceFragment fragment;

    UnfinishedServiceResponseListener(final UnfinishedServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ConvenientServiceResultsBean results) {
        if (results.getStatus() == 0) {
            // The server's page replaces the fragment's, and the raised pageIndex is written into
            // it; for example, after page 2 loads, the next footer pull asks for page 3.
            fragment.page = results.getResults().getPage();
            fragment.pageIndex++;
            fragment.page.setPageNumber(fragment.pageIndex);
            fragment.services.addAll(results.getResults().getRet());
            fragment.listView.setVisibility(View.VISIBLE);
            fragment.emptyLayout.setVisibility(View.GONE);
            fragment.adapter.setData(fragment.services);
            fragment.adapter.notifyDataSetChanged();
        } else {
            fragment.listView.setVisibility(View.GONE);
            fragment.emptyLayout.setVisibility(View.VISIBLE);
        }
        fragment.refreshList.onRefreshComplete();
        fragment.hideLoading();
    }
}
