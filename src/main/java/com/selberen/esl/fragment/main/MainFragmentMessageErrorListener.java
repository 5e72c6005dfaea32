/*
 * Handles a failed message request: it shows the parsed error as a toast, hides loading and clears
 * the unread-message flag that a successful response sets.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MainFragmentMessageErrorListener implements Response.ErrorListener {
  final MainFragment fragment;

  MainFragmentMessageErrorListener(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    this.fragment.showToast(this.fragment.parseError(error));
    this.fragment.hideLoading();
    this.fragment.hasUnreadMessages = false;
  }
}
