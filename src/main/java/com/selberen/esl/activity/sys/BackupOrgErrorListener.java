/*
 * On a failed organization load in the backup chooser, hides the list, shows the no-data view,
 * shows a failure toast and hides loading.
 */
package com.selberen.esl.activity.sys;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BackupOrgErrorListener implements Response.ErrorListener {

    final ChooseOrgActivityBackup activity;

    BackupOrgErrorListener(ChooseOrgActivityBackup activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.elistView.setVisibility(View.GONE);
        activity.tvNOData.setVisibility(View.VISIBLE);
        activity.showToast("加载失败");
        activity.hideLoading();
    }
}
