/*
 * Handles a failed community-switch request: it shows a failure toast, logs the error text that
 * the fragment's parseError produces, then hides the fragment's loading indicator.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.LogUtil;


class CommunitySwitchErrorListener implements Response.ErrorListener {
  final MainFragment fragment;

  CommunitySwitchErrorListener(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    this.fragment.showToast("小区切换失败");
    LogUtil.log("小区切换失败:" + this.fragment.parseError(error));
    this.fragment.hideLoading();
  }
}
