package com.selberen.esl.fragment.notification;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On refresh failure, the list keeps its current contents. Only the toast, hiding loading and
 * onRefreshComplete() run.
 */
class PropertyRefreshErrorListener implements Response.ErrorListener {
  final PropertyFragment fragment;
  PropertyRefreshErrorListener(PropertyFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onErrorResponse(VolleyError error) {
    fragment.showToast(fragment.parseError(error));
    fragment.hideLoading();
    fragment.mPullRefreshListView.onRefreshComplete();
  }
}
