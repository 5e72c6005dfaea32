/*
 * On a failed organization load, shows the no-data view, shows a failure toast and hides loading;
 * the list's visibility is left as it was.
 */
package com.selberen.esl.activity.sys;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OrgErrorListener implements Response.ErrorListener {

    final ChooseOrgActivity activity;

    OrgErrorListener(ChooseOrgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.tvNOData.setVisibility(View.VISIBLE);
        activity.showToast("加载失败");
        activity.hideLoading();
    }
}
