package com.selberen.esl.fragment.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.d.e_2;

class ParkRefreshListener implements e_2 {

    private ParkActivityFragment fragment;

    ParkRefreshListener(ParkActivityFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 上拉加载
     * @param refreshlayout     下拉刷新布局
     */
    @Override
    public void a(@NonNull j refreshlayout) {
        fragment.loadActivities();
    }

    /**
     * 刷新
     * @param refreshlayout     下拉刷新布局
     */
    @Override
    public void b(@NonNull j refreshlayout) {
        // Refresh resets paging to page 1 before loading. Load-more keeps the current pageNumber.
        fragment.pageNumber = 1;
        fragment.loadActivities();
    }
}
