/*
 * Handles a failed news request for the correlation page. It ends the pull-to-refresh animation,
 * swaps the list for the empty layout, toasts a load failure and hides the loading indicator.
 */
package com.selberen.esl.fragment.news;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 *  资讯动态页 资讯数据获取错误监听器
 */
class CorrelationNewsErrorListener implements Response.ErrorListener {
    final CorrelationFragment      fragment;

    CorrelationNewsErrorListener(CorrelationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.refreshListView.onRefreshComplete();
        fragment.listView.setVisibility(View.GONE);
        fragment.emptyLayout.setVisibility(View.VISIBLE);
        fragment.showToast("加载失败");
        fragment.hideLoading();
    }
}
