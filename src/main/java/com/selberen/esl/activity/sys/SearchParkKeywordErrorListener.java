package com.selberen.esl.activity.sys;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.util.LogUtil;


class SearchParkKeywordErrorListener implements Response.ErrorListener {
    final SearchParkKeywordActivity activity;


    SearchParkKeywordErrorListener(SearchParkKeywordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("Error:" + this.activity.parseError(error));
        this.activity.lvNearby.setVisibility(View.GONE);
        BaseActivity baseActivity = this.activity;
        baseActivity.showToast(baseActivity.parseError(error));
        this.activity.hideLoading();
    }
}
