/*
 * Reports a failed committee-info request on CommitteeActivity by toasting the parsed Volley error
 * and dismissing the loading dialog; no views are reset.
 */
package com.selberen.esl.activity.home.Information;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CommitteeInfoErrorListener implements Response.ErrorListener {
    final CommitteeActivity activity;
    CommitteeInfoErrorListener(CommitteeActivity activity) {this.activity = activity;}
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.showToast(activity.parseError(volleyError));
        activity.hideLoading();
    }
}
