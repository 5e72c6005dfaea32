/*
 * Routes pull-to-refresh gestures for ParkDoorFragment. A header pull clears and reloads through
 * refreshDoors, a footer pull calls loadDoors without clearing, and the response listeners then
 * end the animation.
 */
package com.selberen.esl.fragment.door;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PullRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final ParkDoorFragment fragment;

    PullRefreshListener(ParkDoorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.isHeaderShown()) {
            //下拉刷新
            fragment.refreshDoors();
        } else if (refreshView.isFooterShown()) {
            fragment.loadDoors();
        } else {

            // When neither isHeaderShown() nor isFooterShown() holds, no request is sent.
            fragment.refreshView.onRefreshComplete();
        }
    }
}
