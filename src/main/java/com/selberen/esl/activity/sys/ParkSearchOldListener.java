/*
 * Handles a park search reply for SearchParkActivityOld. Each reply switches the screen to the
 * park tab: the flags are reset, the park tab is highlighted and the history and my tabs are
 * greyed. With status 0 and at least one park, the results replace data, fill the adapter and are
 * marked on the map. An empty list or any other status shows the no-data panel. If an exception is
 * thrown, the no-data panel shows a different message and the park-tab styling is applied again.
 */
package com.selberen.esl.activity.sys;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.R;
import com.selberen.esl.bean.park.ParkResultsBean;

class ParkSearchOldListener implements Response.Listener<ParkResultsBean> {
    final SearchParkActivityOld activity;

    ParkSearchOldListener(SearchParkActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ParkResultsBean results) {
        try {
            // The flags are reset before any view work, so they hold even if a later step throws.
            activity.isMy = false;
            activity.isPark = 0;
            activity.hideLoading();
            activity.isMoving = false;
            activity.tvPark.setTextColor(ContextCompat.getColor(activity.context, R.color.title_red));
            activity.tvParkLine.setVisibility(View.VISIBLE);
            activity.tvHistory.setTextColor(ContextCompat.getColor(activity.context, R.color.grey6));
            activity.tvHistoryLine.setVisibility(View.GONE);
            activity.tvMy.setTextColor(ContextCompat.getColor(activity.context, R.color.grey6));
            activity.tvMyLine.setVisibility(View.GONE);
            if (results.getStatus() == 0) {
                // clear empties the previous list object, which the adapter may still hold, before
                // data is pointed at the new results.
                activity.data.clear();
                activity.data = results.getResults();
                // A null result list makes size() throw here, which lands in the catch with the
                // not-found message.
                if (activity.data.size() > 0) {
                    activity.listView.setVisibility(View.VISIBLE);
                    activity.listViewMy.setVisibility(View.GONE);
                    activity.llNOData.setVisibility(View.GONE);
                    activity.adapter.setData(activity.data);
                    activity.adapter.notifyDataSetChanged();
                    //地图标注
                    activity.setMark(results.getResults());

                } else {
                    activity.listView.setVisibility(View.GONE);
                    // An empty list and a non-zero status show the same message.
                    activity.tvNOData.setText("附近暂无有效小区");
                    activity.llNOData.setVisibility(View.VISIBLE);
                }
            } else {
                activity.listView.setVisibility(View.GONE);
                activity.tvNOData.setText("附近暂无有效小区");
                activity.llNOData.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The tab styling is repeated because the throw may have happened before it was
            // applied.
            activity.listView.setVisibility(View.GONE);
            activity.tvNOData.setText("未搜索到相关小区");
            activity.llNOData.setVisibility(View.VISIBLE);
            activity.tvPark.setTextColor(ContextCompat.getColor(activity.context, R.color.title_red));
            activity.tvParkLine.setVisibility(View.VISIBLE);
            activity.tvHistory.setTextColor(ContextCompat.getColor(activity.context, R.color.grey6));
            activity.tvHistoryLine.setVisibility(View.GONE);
            activity.tvMy.setTextColor(ContextCompat.getColor(activity.context, R.color.grey6));
            activity.tvMyLine.setVisibility(View.GONE);
        }
    }
}
