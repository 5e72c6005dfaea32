/*
 * Volley success callback for the house list: on status 0 it appends the houses to the activity
 * list, refreshes the adapter and shows the titled list layout; any other status shows the two
 * "none" layouts instead.
 */
package com.selberen.esl.activity.my.house;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.house.HouseNewResultsBean;
import com.selberen.esl.util.StatusBarUtil;

class HouseResponseListener  implements Response.Listener<HouseNewResultsBean> {
  final HouseActivity activity;

  HouseResponseListener(HouseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(HouseNewResultsBean response) {
    if (response.getStatus() == 0) {
      this.activity.mList.addAll(response.getResults());
      this.activity.mAdapter.setData(this.activity.mList);
      this.activity.mAdapter.notifyDataSetChanged();
      this.activity.rlTitle.setVisibility(View.VISIBLE);
      this.activity.rvListView.setVisibility(View.VISIBLE);
      this.activity.rlTitleNone.setVisibility(View.GONE);
      this.activity.llTitleNone.setVisibility(View.GONE);
      // The status-bar dark-theme flag is passed as false when the list is shown and as true when
      // the empty layout is shown, so the bar styling changes with the layout.
      StatusBarUtil.setStatusBarDarkTheme(this.activity.activity, false);
    } else {
      this.activity.rlTitle.setVisibility(View.GONE);
      this.activity.rvListView.setVisibility(View.GONE);
      this.activity.rlTitleNone.setVisibility(View.VISIBLE);
      this.activity.llTitleNone.setVisibility(View.VISIBLE);
      StatusBarUtil.setStatusBarDarkTheme(this.activity.activity, true);
    }
    // Loading is hidden after either branch.
    this.activity.hideLoading();
  }
}
