/*
 * On a failed detail request, toasts the parsed error, swaps the content scroll view for the
 * no-data view and hides the loading indicator.
 */
package com.selberen.esl.activity.community.fangchan;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FangChanDetailErrorListener implements Response.ErrorListener {
    /**
     * 闭包
     */
    final FangChanDetailActivity activity;

    /**
     * @param _activity 闭包
     */
    FangChanDetailErrorListener(final FangChanDetailActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.showToast(activity.parseError(volleyError));
        // This is the same visibility pair the response listener sets for a non-zero status.
        activity.svContent.setVisibility(View.GONE);
        activity.llNoData.setVisibility(View.VISIBLE);
        activity.hideLoading();
    }
}
