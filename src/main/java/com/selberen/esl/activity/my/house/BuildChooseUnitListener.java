/*
 * Volley success callback for the unit list: on status 0 it appends the results to mListUnit,
 * shows the list and rebinds the unit adapter; any other status shows the empty-data panel.
 */
package com.selberen.esl.activity.my.house;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.build.UnitResultsBean;

class BuildChooseUnitListener implements Response.Listener<UnitResultsBean> {
  final BuildChooseActivity activity;

  BuildChooseUnitListener(BuildChooseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(UnitResultsBean response) {
    if (response.getStatus() == 0) {
      // New units are added onto whatever mListUnit already holds, so a reload has to clear it
      // first or rows repeat.
      this.activity.mListUnit.addAll(response.getResults());
      this.activity.mListView.setVisibility(View.VISIBLE);
      this.activity.llNoData.setVisibility(View.GONE);
      this.activity.mAdapterUnit.setData(this.activity.mListUnit);
      this.activity.mAdapterUnit.notifyDataSetChanged();
    } else {
      this.activity.mListView.setVisibility(View.GONE);
      this.activity.llNoData.setVisibility(View.VISIBLE);
    }
    // The loading indicator is hidden after both branches, so it stops whatever status comes back.
    this.activity.hideLoading();
  }
}
