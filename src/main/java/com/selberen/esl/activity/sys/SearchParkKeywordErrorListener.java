/*
 * When a keyword park search fails, this logs the parsed error, hides the nearby list, toasts the
 * message and clears the loading indicator.
 */
package com.selberen.esl.activity.sys;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.LogUtil;


class SearchParkKeywordErrorListener implements Response.ErrorListener {
    final SearchParkKeywordActivity activity;


    SearchParkKeywordErrorListener(SearchParkKeywordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("Error:" + this.activity.parseError(error));
        // Hiding the list keeps results from a previous search out of view while the error toast
        // is shown.
        this.activity.lvNearby.setVisibility(View.GONE);
        this.activity.showToast(this.activity.parseError(error));
        this.activity.hideLoading();
    }
}
