/*
 * Applies a grid response to PartyZzzyzFragment: a zero status appends the page's rows and
 * advances paging, and any other status shows the empty layout.
 */
package com.selberen.esl.party.djxf;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.party.djxf.PartyDjxfResultsBean;

class PartyZzzyzResponseListener implements Response.Listener<PartyDjxfResultsBean> {
    final PartyZzzyzFragment fragment;

    PartyZzzyzResponseListener(PartyZzzyzFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(PartyDjxfResultsBean response) {
        fragment.hideLoading();
        if (response.getStatus() == 0) {
            // The server's page object replaces the request body. After a reload, pageNumber goes
            // from 1 to 2 here, so the next footer pull asks for page 2.
            fragment.page = response.getResults().getPage();
            fragment.pageNumber++;
            fragment.page.setPageNumber(fragment.pageNumber);
            fragment.items.addAll(response.getResults().getRet());

            fragment.gridView.setVisibility(View.VISIBLE);
            fragment.emptyLayout.setVisibility(View.GONE);
            fragment.adapter.setData(fragment.items);
            fragment.adapter.notifyDataSetChanged();
        } else {
            fragment.gridView.setVisibility(View.GONE);
            fragment.emptyLayout.setVisibility(View.VISIBLE);
        }
        // Runs after both status branches so the pull indicator closes either way.
        fragment.pullGridView.onRefreshComplete();
    }
}
