/*
 * Handles a failed manager-list request by toasting the text that ManagerListActivity.parseError
 * derives from the Volley error, then hiding the loading indicator.
 */
package com.selberen.esl.activity.chat;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ManagerListErrorListener implements Response.ErrorListener {
    final ManagerListActivity activity;

    ManagerListErrorListener(ManagerListActivity managerListActivity) {
        this.activity = managerListActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.activity.showToast(this.activity.parseError(volleyError));
        this.activity.hideLoading();
    }
}
