/*
 * On a failed news-list request for ActivityFragment, ends the pull-to-refresh animation, swaps
 * the list for the empty layout, shows a failure toast and hides loading.
 */
package com.selberen.esl.fragment.news;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/*package*/ class ActivityFragmentErrorListener implements Response.ErrorListener {
  final ActivityFragment fragment;

  /*package*/ ActivityFragmentErrorListener(ActivityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    // Ending the refresh lets a later header or footer pull start a new request.
    fragment.refreshListView.onRefreshComplete();
    fragment.listView.setVisibility(View.GONE);
    fragment.emptyLayout.setVisibility(View.VISIBLE);
    fragment.showToast("加载失败");
    fragment.hideLoading();
  }
}
