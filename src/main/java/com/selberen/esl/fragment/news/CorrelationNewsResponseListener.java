package com.selberen.esl.fragment.news;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.news.NewsWrapResultsBean;

/**
 *  资讯动态页 资讯数据获取结果监听器
 */
class CorrelationNewsResponseListener implements Response.Listener<NewsWrapResultsBean> {
    final CorrelationFragment         f;

    CorrelationNewsResponseListener(CorrelationFragment f) {
        this.f = f;
    }

    @Override
    public void onResponse(NewsWrapResultsBean response) {
        // Loading is hidden before the status check, so it closes on both success and a non-zero
        // status.
        f.hideLoading();
        if (response.getStatus() == 0) {
            f.pageBean = response.getResults().getPage();
            // The local page counter rises only on status 0. It then overwrites the server's page
            // number, so after page 2 is loaded, pageBean reports 3.
            f.page++;
            f.pageBean.setPageNumber(f.page);
            // Results are appended, so newsList keeps all earlier pages.
            f.newsList.addAll(response.getResults().getRet());
            f.listView.setVisibility(View.VISIBLE);
            f.emptyLayout.setVisibility(View.GONE);
            f.newsAdapter.setData(f.newsList);
            f.newsAdapter.notifyDataSetChanged();
            // The total comes from the first item's list count, not from newsList.size(). An empty
            // list shows 共0条.
            f.countView.setText(f.newsList.size() > 0 ? ("共" + f.newsList.get(0).getListCount() + "条") : "共0条");
        } else {
            f.listView.setVisibility(View.GONE);
            f.emptyLayout.setVisibility(View.VISIBLE);
        }
        // Both branches reach j().
        f.refreshListView.onRefreshComplete();
    }
}
