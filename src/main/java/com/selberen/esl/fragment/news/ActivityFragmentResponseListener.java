/*
 * Applies one page of news results to ActivityFragment. On status 0 it adopts the server's page
 * object, advances page, appends the rows to newsList, shows the list and updates the count text;
 * any other status shows the empty layout instead. Loading is hidden first and the refresh
 * animation is ended last on both paths.
 */
package com.selberen.esl.fragment.news;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.news.NewsWrapResultsBean;

/*package*/ class ActivityFragmentResponseListener implements Response.Listener<NewsWrapResultsBean> {
  final ActivityFragment fragment;

  /*package*/ ActivityFragmentResponseListener(ActivityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(NewsWrapResultsBean response) {
    fragment.hideLoading();
    if (response.getStatus() == 0) {
      // Example: a request sent with page number 1 succeeds, page becomes 2 and the adopted page
      // object is stamped with 2, so the next footer pull asks for page 2.
      fragment.pageBean = response.getResults().getPage();
      fragment.page++;
      fragment.pageBean.setPageNumber(fragment.page);
      fragment.newsList.addAll(response.getResults().getRet());
      fragment.listView.setVisibility(View.VISIBLE);
      fragment.emptyLayout.setVisibility(View.GONE);
      fragment.newsAdapter.setData(fragment.newsList);
      fragment.newsAdapter.notifyDataSetChanged();

      if (fragment.newsList.size() > 0) {
        // The total shown comes from the first row's listCount, not from newsList.size().
        fragment.countView.setText("共" + fragment.newsList.get(0).getListCount() + "条");
      } else {
        fragment.countView.setText("共0条");
      }

    } else {
      fragment.listView.setVisibility(View.GONE);
      fragment.emptyLayout.setVisibility(View.VISIBLE);
    }

    fragment.refreshListView.onRefreshComplete();
  }
}
