/*
 * Volley success handler for the news request of MainFragmentNew2. It hides the loading indicator,
 * then either fills the news list and shows it, or hides the list and shows the no-data view.
 */
package com.selberen.esl.fragment.main;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.news.NewsWrapResultsBean;

class MainFragmentNew2NewsResponseListener implements Response.Listener<NewsWrapResultsBean> {

    final MainFragmentNew2 fragment;

    MainFragmentNew2NewsResponseListener(MainFragmentNew2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(NewsWrapResultsBean bean) {
        fragment.hideLoading();

        // Status 0 with at least one item refreshes the list. A non-zero status or an empty result
        // shows the no-data view and leaves newsList as it was.
        if (bean.getStatus() == 0 && bean.getResults().getRet().size() > 0) {
            // Clearing before addAll replaces the contents of the shared newsList, which
            // NewsItemClickListener also indexes by position, so clicks stay aligned with the rows
            // shown.
            fragment.newsList.clear();
            fragment.newsList.addAll(bean.getResults().getRet());
            fragment.newsAdapter.setData(fragment.newsList);
            fragment.newsAdapter.notifyDataSetChanged();
            fragment.nlvNews.setVisibility(View.VISIBLE);
            fragment.ll_no_data.setVisibility(View.GONE);
        } else {
            fragment.nlvNews.setVisibility(View.GONE);
            fragment.ll_no_data.setVisibility(View.VISIBLE);
        }
    }
}
