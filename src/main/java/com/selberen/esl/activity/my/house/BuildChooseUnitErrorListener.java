package com.selberen.esl.activity.my.house;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On failure the list is hidden in favour of the empty view, a toast shows the parsed error, and
 * loading ends.
 */
class BuildChooseUnitErrorListener implements Response.ErrorListener {
  final BuildChooseActivity activity;

  BuildChooseUnitErrorListener(BuildChooseActivity paramBuildChooseActivity) {
    this.activity = paramBuildChooseActivity;
  }

  @Override
  public void onErrorResponse(VolleyError paramVolleyError) {
    this.activity.mListView.setVisibility(View.GONE);
    this.activity.llNoData.setVisibility(View.VISIBLE);
    this.activity.showToast(this.activity.parseError(paramVolleyError));
    this.activity.hideLoading();
  }
}
