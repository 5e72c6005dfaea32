/*
 * Volley success callback for a floor-list request: on status 0 it appends the results to the
 * activity's floor list, shows the list and refreshes the adapter; any other status shows the
 * empty-data panel instead.
 */
package com.selberen.esl.activity.my.house;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.build.UnitResultsBean;

class BuildChooseFloorListener implements Response.Listener<UnitResultsBean> {
  final BuildChooseActivity activity;

  BuildChooseFloorListener(BuildChooseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(UnitResultsBean response) {
    if (response.getStatus() == 0) {
      // Results are appended rather than replacing earlier rows, so mListFloor has to be cleared
      // before the request to avoid duplicates.
      activity.mListFloor.addAll(response.getResults());
      activity.mListView.setVisibility(View.VISIBLE);
      activity.llNoData.setVisibility(View.GONE);
      activity.mAdapterFloor.setData(this.activity.mListFloor);
      activity.mAdapterFloor.notifyDataSetChanged();
    } else {
      activity.mListView.setVisibility(View.GONE);
      activity.llNoData.setVisibility(View.VISIBLE);
    }
    activity.hideLoading();
  }
}
