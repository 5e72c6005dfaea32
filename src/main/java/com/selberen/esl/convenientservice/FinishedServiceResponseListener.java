/*
 * Handles a paged reply for FinishedServiceFragment. A zero status appends the rows and moves to
 * the next page, and any other status hides the list behind the empty layout. Both paths end the
 * pull and hide the loading indicator.
 */
package com.selberen.esl.convenientservice;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.convenientservice.ConvenientServiceResultsBean;

class FinishedServiceResponseListener implements Response.Listener<ConvenientServiceResultsBean> {
    final FinishedServiceFragment fragment;

    FinishedServiceResponseListener(final FinishedServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ConvenientServiceResultsBean results) {
        if (results.getStatus() == 0) {
            // The server's page takes over, and pageIndex plus one is written into it, so after
            // page 1 it holds 2 for the next footer pull.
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
