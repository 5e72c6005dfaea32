/*
 * Handles a failed list load in ActivityActivity. It ends the refresh animation, swaps the list
 * for the no-data view, shows and logs the parsed error, and hides the loading indicator.
 */
package com.selberen.esl.activity.my.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.LogUtil;


class LoadErrorListener implements Response.ErrorListener {
  final ActivityActivity activity;

  LoadErrorListener(ActivityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
      activity.mPullRefreshListView.onRefreshComplete();
      activity.mListView.setVisibility(View.GONE);
      activity.llNoData.setVisibility(View.VISIBLE);
      activity.showToast(activity.parseError(error));
      LogUtil.log("Error:" + activity.parseError(error));
      activity.hideLoading();

  }
}
