/*
 * Handles a failed news request: it shows a load-failure toast, hides loading and sets the news
 * layout to GONE, so the section takes no space in its parent.
 */
package com.selberen.esl.fragment.main;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MainFragmentNewsErrorListener implements Response.ErrorListener {
  final MainFragment fragment;

  MainFragmentNewsErrorListener(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    this.fragment.showToast("加载失败");
    this.fragment.hideLoading();
    this.fragment.newsLayout.setVisibility(View.GONE);
  }
}
