/*
 * Volley error callback for the unit request: it swaps the list for the empty-data panel, toasts
 * the text the activity derives from the error, and ends the loading indicator.
 */
package com.selberen.esl.activity.my.house;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BuildChooseUnitErrorListener implements Response.ErrorListener {
  final BuildChooseActivity activity;

  BuildChooseUnitErrorListener(BuildChooseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    this.activity.mListView.setVisibility(View.GONE);
    this.activity.llNoData.setVisibility(View.VISIBLE);
    this.activity.showToast(this.activity.parseError(error));
    this.activity.hideLoading();
  }
}
