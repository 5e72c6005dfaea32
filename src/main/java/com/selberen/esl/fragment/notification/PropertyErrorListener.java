package com.selberen.esl.fragment.notification;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On auth check failure, shows a toast and hides loading. No onRefreshComplete() call is made here.
 */
class PropertyErrorListener implements Response.ErrorListener {
  final PropertyFragment fragment;
  PropertyErrorListener(PropertyFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onErrorResponse(VolleyError error) {
    fragment.showToast(fragment.parseError(error));
    fragment.hideLoading();
  }
}
