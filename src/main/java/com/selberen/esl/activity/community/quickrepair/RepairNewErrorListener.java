/*
 * Handles a failed repair-list request on the new-repair screen: ends the list's pull refresh,
 * toasts the parsed error through ToastUtil and hides loading.
 */
package com.selberen.esl.activity.community.quickrepair;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.ToastUtil;

class RepairNewErrorListener implements Response.ErrorListener {
    private final QuickRepairNewActivity activity;

    RepairNewErrorListener(QuickRepairNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // lvRepair is completed first so its pull indicator stops even though no rows arrive.
        activity.lvRepair.onRefreshComplete();
        ToastUtil.showToastOnce(activity.context, activity.parseError(error));
        activity.hideLoading();
    }
}
