/*
 * Handles a failed nearby-park lookup. It hides loading, resets isMoving to false, logs the error
 * and shows the no-data panel with the nothing-nearby text. It styles the park tab as selected
 * with both other underlines hidden, then shows the parsed error in a toast.
 */
package com.selberen.esl.activity.sys;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.R;
import com.selberen.esl.util.LogUtil;


class SearchParkVolleyErrorListener implements Response.ErrorListener {
    final SearchParkActivityOld parkActivity;

    SearchParkVolleyErrorListener(SearchParkActivityOld searchParkActivityOld) {
        parkActivity = searchParkActivityOld;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        parkActivity.hideLoading();
        // isMoving is cleared before any view work, so it is reset even if a later step throws.
        parkActivity.isMoving = false;
        LogUtil.log("Error:" + parkActivity.parseError(error));
        parkActivity.listView.setVisibility(View.GONE);
        parkActivity.tvNOData.setText("附近暂无有效小区");
        parkActivity.llNOData.setVisibility(View.VISIBLE);
        parkActivity.tvPark.setTextColor(ContextCompat.getColor(parkActivity.context,
                R.color.tab_text_selected));
        parkActivity.tvParkLine.setVisibility(View.VISIBLE);
        parkActivity.tvHistory.setTextColor(ContextCompat.getColor(parkActivity.context,
                R.color.tab_text_unselected));
        parkActivity.tvHistoryLine.setVisibility(View.GONE);
        parkActivity.tvMy.setTextColor(ContextCompat.getColor(parkActivity.context,
                R.color.tab_text_unselected));
        // Unlike the keyword search error path, tvMyLine is also hidden here.
        parkActivity.tvMyLine.setVisibility(View.GONE);
        parkActivity.showToast(parkActivity.parseError(error));
    }
}
