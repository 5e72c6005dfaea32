package com.selberen.esl.fragment.door;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PullRefreshListener implements PullToRefreshBase.f_2<ListView> {
    final ParkDoorFragment fragment;

    PullRefreshListener(ParkDoorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(PullToRefreshBase<ListView> refreshView) {
        // refreshDoors clears doors before requesting. Both branches send the same request.
        if (refreshView.c()) {
            //下拉刷新
            fragment.refreshDoors();
        } else if (refreshView.b()) {
            // doors is not cleared first, but the response replaces it anyway.
            fragment.loadDoors();
        } else {

            // When neither c() nor b() holds, no request is sent.
            fragment.refreshView.j();
        }
    }
}
