/*
 * Volley success callback: hides loading first. On status 0 with a non-empty list, it replaces
 * newsBeans with the results, refreshes newsAdapter and shows newsLayout; any other reply hides
 * newsLayout.
 */
package com.selberen.esl.fragment.main;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.news.NewsWrapResultsBean;

class MainNewsResponseListener implements Response.Listener<NewsWrapResultsBean> {
    final MainFragment fragment;

    MainNewsResponseListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void onResponse(NewsWrapResultsBean newsWrapResultsBean) {
        fragment.hideLoading();
        // && short-circuits, so a nonzero status hides the layout without calling getResults().
        if (newsWrapResultsBean.getStatus() == 0 && !newsWrapResultsBean.getResults().getRet().isEmpty()) {
            fragment.newsBeans.clear();
            fragment.newsBeans.addAll(newsWrapResultsBean.getResults().getRet());
            fragment.newsAdapter.setData(fragment.newsBeans);
            fragment.newsAdapter.notifyDataSetChanged();
            fragment.newsLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.newsLayout.setVisibility(View.GONE);
        }
    }
}
