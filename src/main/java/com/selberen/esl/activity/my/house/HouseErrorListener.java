package com.selberen.esl.activity.my.house;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.StatusBarUtil;

/**
 * Volley error handler for the house list screen. On a failed request it hides the normal title
 * bar and list and shows the empty-state title and layout. It then sets the status bar dark theme,
 * toasts the error text from parseError and hides the loading indicator. It writes the activity's
 * package-visible view fields directly, so the views must already be bound.
 */
class HouseErrorListener implements Response.ErrorListener {

    final HouseActivity houseActivity;

    HouseErrorListener(HouseActivity houseActivity) {
        this.houseActivity = houseActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        houseActivity.rlTitle.setVisibility(View.GONE);
        houseActivity.rvListView.setVisibility(View.GONE);
        houseActivity.rlTitleNone.setVisibility(View.VISIBLE);
        houseActivity.llTitleNone.setVisibility(View.VISIBLE);
        StatusBarUtil.setStatusBarDarkTheme(houseActivity.activity, true);
        houseActivity.showToast(houseActivity.parseError(volleyError));
        houseActivity.hideLoading();
    }
}
