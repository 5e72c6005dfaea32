package com.selberen.esl.fragment.notification;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On failure, the list keeps whatever it already showed. Only the toast, hiding loading and
 * onRefreshComplete() run.
 */
class LifeErrorListener implements Response.ErrorListener {
  final LifeFragment fragment;
  LifeErrorListener(LifeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onErrorResponse(VolleyError error) {
    fragment.showToast(fragment.parseError(error));
    fragment.hideLoading();
    fragment.mPullRefreshListView.onRefreshComplete();
  }
}
