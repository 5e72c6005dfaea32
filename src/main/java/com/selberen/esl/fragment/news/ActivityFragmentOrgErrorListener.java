/*
 * When the type-list request fails, this only hides the loading indicator that loadOrgTypes
 * showed, so no dialog opens and orgList keeps its previous entries.
 */
package com.selberen.esl.fragment.news;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/*package*/ class ActivityFragmentOrgErrorListener implements Response.ErrorListener {
  final ActivityFragment fragment;

  /*package*/ ActivityFragmentOrgErrorListener(ActivityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    fragment.hideLoading();
  }
}
