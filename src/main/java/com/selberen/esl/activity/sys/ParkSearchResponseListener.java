/*
 * Applies a park search reply to SearchParkActivityOld. It first switches the screen to the park
 * tab state. On status 0 with a non-empty list it shows the list, feeds the adapter and redraws
 * the map markers. An empty list or another status shows the no-data panel instead. Any exception
 * along the way is caught, and the no-data panel and park tab styling are restored.
 */
package com.selberen.esl.activity.sys;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.R;
import com.selberen.esl.bean.park.ParkResultsBean;

class ParkSearchResponseListener implements Response.Listener<ParkResultsBean> {
    final SearchParkActivityOld parkActivity;

    ParkSearchResponseListener(SearchParkActivityOld searchParkActivityOld) {
        parkActivity = searchParkActivityOld;
    }

    @Override
    public void onResponse(ParkResultsBean response) {
        try {
            // Mode flags and tab styling are set first, so the park tab is shown whatever the
            // reply holds.
            parkActivity.isMy = false;
            parkActivity.isPark = 0;
            parkActivity.tvPark.setTextColor(ContextCompat.getColor(parkActivity.context,
                    R.color.tab_text_selected));
            parkActivity.tvParkLine.setVisibility(View.VISIBLE);
            parkActivity.tvHistory.setTextColor(ContextCompat.getColor(parkActivity.context,
                    R.color.tab_text_unselected));
            parkActivity.tvHistoryLine.setVisibility(View.GONE);
            parkActivity.tvMy.setTextColor(ContextCompat.getColor(parkActivity.context,
                    R.color.tab_text_unselected));
            parkActivity.tvMyLine.setVisibility(View.GONE);
            if (response.getStatus()==0){
                parkActivity.data.clear();
                // data is rebound to the reply's list. If getResults returns null, size() below
                // throws and the catch shows the no-data panel.
                parkActivity.data=response.getResults();
                if (parkActivity.data.size() > 0) {
                    parkActivity.listView.setVisibility(View.VISIBLE);
                    // The my list is hidden so only search results show.
                    parkActivity.listViewMy.setVisibility(View.GONE);
                    parkActivity.llNOData.setVisibility(View.GONE);
                    parkActivity.adapter.setData(parkActivity.data);
                    parkActivity.adapter.notifyDataSetChanged();
                    // The map is cleared before setMark so only markers for this result set
                    // remain.
                    parkActivity.mBaiduMap.clear();
                    parkActivity.setMark(response.getResults());
                } else {
                    parkActivity.listView.setVisibility(View.GONE);
                    parkActivity.tvNOData.setText("未搜索到相关小区");
                    parkActivity.llNOData.setVisibility(View.VISIBLE);
                }
            }else {
                parkActivity.listView.setVisibility(View.GONE);
                parkActivity.tvNOData.setText("未搜索到相关小区");
                parkActivity.llNOData.setVisibility(View.VISIBLE);
            }
            // Loading is hidden on every path that does not throw, and the catch hides it too.
            parkActivity.hideLoading();
        } catch (Exception e) {
            e.printStackTrace();
            parkActivity.hideLoading();
            parkActivity.listView.setVisibility(View.GONE);
            parkActivity.tvNOData.setText("未搜索到相关小区");
            parkActivity.llNOData.setVisibility(View.VISIBLE);
            parkActivity.tvPark.setTextColor(ContextCompat.getColor(parkActivity.context,
                    R.color.tab_text_selected));
            parkActivity.tvParkLine.setVisibility(View.VISIBLE);
            parkActivity.tvHistory.setTextColor(ContextCompat.getColor(parkActivity.context,
                    R.color.tab_text_unselected));
            parkActivity.tvHistoryLine.setVisibility(View.GONE);
            parkActivity.tvMy.setTextColor(ContextCompat.getColor(parkActivity.context,
                    R.color.tab_text_unselected));
        }
    }
}
