/*
 * Handles a failed workspace request: the fragment's parseError turns the VolleyError into text,
 * which is shown as a toast before the loading indicator is hidden.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class WorkspaceErrorListener implements Response.ErrorListener {
  final WorkspaceFragmentNew fragment;

  WorkspaceErrorListener(WorkspaceFragmentNew fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    this.fragment.showToast(this.fragment.parseError(error));
    this.fragment.hideLoading();
  }
}
