/*
 * Handles a news response for the correlation page. Status 0 appends the returned page of items to
 * the fragment's newsList, advances the page counter, and updates the adapter, the list visibility
 * and the count label. Any other status shows the empty layout.
 */
package com.selberen.esl.fragment.news;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.news.NewsWrapResultsBean;

/**
 *  资讯动态页 资讯数据获取结果监听器
 */
class CorrelationNewsResponseListener implements Response.Listener<NewsWrapResultsBean> {
    final CorrelationFragment         fragment;

    CorrelationNewsResponseListener(CorrelationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(NewsWrapResultsBean response) {
        fragment.hideLoading();
        if (response.getStatus() == 0) {
            fragment.pageBean = response.getResults().getPage();
            // page is incremented before it is written into pageBean, so pageBean holds the
            // advanced value: if page was 2, both become 3.
            fragment.page++;
            fragment.pageBean.setPageNumber(fragment.page);
            // Results are appended rather than replacing the list, so earlier pages stay in
            // newsList.
            fragment.newsList.addAll(response.getResults().getRet());
            fragment.listView.setVisibility(View.VISIBLE);
            fragment.emptyLayout.setVisibility(View.GONE);
            fragment.newsAdapter.setData(fragment.newsList);
            fragment.newsAdapter.notifyDataSetChanged();
            // The total shown comes from the first item's getListCount(), not from
            // newsList.size(). With an empty list the label is 共0条.
            fragment.countView.setText(fragment.newsList.size() > 0 ? ("共" + fragment.newsList.get(0).getListCount() + "条") : "共0条");
        } else {
            fragment.listView.setVisibility(View.GONE);
            fragment.emptyLayout.setVisibility(View.VISIBLE);
        }
        // Both branches reach onRefreshComplete().
        fragment.refreshListView.onRefreshComplete();
    }
}
