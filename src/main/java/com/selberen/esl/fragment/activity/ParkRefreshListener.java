/*
 * Connects a pull-to-refresh layout to ParkActivityFragment. Loading more calls loadActivities
 * without changing the page. A refresh first sets the fragment's pageNumber to 1 and then calls
 * loadActivities.
 */
package com.selberen.esl.fragment.activity;

import android.support.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

class ParkRefreshListener implements OnRefreshLoadMoreListener {

    private ParkActivityFragment fragment;

    ParkRefreshListener(ParkActivityFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 上拉加载
     * @param refreshlayout     下拉刷新布局
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        fragment.loadActivities();
    }

    /**
     * 刷新
     * @param refreshlayout     下拉刷新布局
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        fragment.pageNumber = 1;
        fragment.loadActivities();
    }
}
