/*
 * Passes pull gestures on PartyZzzyzFragment's grid to its loading methods, choosing by which end
 * was pulled. A footer pull relies on the page number that the response listener has already
 * advanced.
 */
package com.selberen.esl.party.djxf;

import com.handmark.pulltorefresh.library.HeaderGridView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PartyZzzyzRefreshListener implements PullToRefreshBase.OnRefreshListener<HeaderGridView> {
    final PartyZzzyzFragment fragment;

    PartyZzzyzRefreshListener(PartyZzzyzFragment fragment) {
        this.fragment = fragment;
    }

    // Reload the first page or request the next one; otherwise just end the refresh
    @Override
    public void onRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
        if (refreshView.isHeaderShown()) {
            fragment.reload();
        } else if (refreshView.isFooterShown()) {
            fragment.requestData();
        } else {
            // No request is made here, so nothing else would close the refresh indicator.
            fragment.pullGridView.onRefreshComplete();
        }
    }
}
