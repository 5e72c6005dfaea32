/*
 * Handles a failed park keyword search. It logs the parsed error, replaces the result list with
 * the no-data panel, and styles the park tab as selected and the history and my tabs as
 * unselected. It then shows the error in a toast and hides loading.
 */
package com.selberen.esl.activity.sys;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.R;
import com.selberen.esl.util.LogUtil;


class ParkSearchErrorListener implements Response.ErrorListener {
    final SearchParkActivityOld parkActivity;

    ParkSearchErrorListener(SearchParkActivityOld searchParkActivityOld) {
        parkActivity = searchParkActivityOld;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("Error:" + parkActivity.parseError(error));
        parkActivity.listView.setVisibility(View.GONE);
        parkActivity.llNOData.setVisibility(View.VISIBLE);
        parkActivity.tvNOData.setText("未搜索到相关小区");
        parkActivity.tvPark.setTextColor(ContextCompat.getColor(parkActivity.context,
                R.color.tab_text_selected));
        parkActivity.tvParkLine.setVisibility(View.VISIBLE);
        parkActivity.tvHistory.setTextColor(ContextCompat.getColor(parkActivity.context,
                R.color.tab_text_unselected));
        parkActivity.tvHistoryLine.setVisibility(View.GONE);
        parkActivity.tvMy.setTextColor(ContextCompat.getColor(parkActivity.context,
                R.color.tab_text_unselected));
        // parseError runs again for the toast, so the logged and displayed texts come from the
        // same error.
        parkActivity.showToast(parkActivity.parseError(error));
        // Loading is hidden last, after the panel and tabs have been updated.
        parkActivity.hideLoading();
    }
}
