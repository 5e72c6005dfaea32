/*
 * Handles the owner-verification result for the main activity. On status 0 with a positive count
 * and authType 2, it hides loading and opens OpenDoorActivity if jurisdiction data is present and
 * grants that menu; otherwise it toasts a no-permission message. A zero or negative count hides
 * loading and shows a dialog that offers house registration or dismissal. Any other status only
 * shows a failure toast.
 */
package com.selberen.esl.activity;

import android.app.AlertDialog;
import android.content.Intent;

import com.android.volley.Response;
import com.selberen.esl.activity.home.onekeydoor.OpenDoorActivity;
import com.selberen.esl.bean.authentication.AuthenticationResultsBean;

class AuthenticationResponseListener implements Response.Listener<AuthenticationResultsBean> {
    final MainActivityNew activity;
    final int authType;

    AuthenticationResponseListener(MainActivityNew activity, int authType) {
        this.activity = activity;
        this.authType = authType;
    }

    @Override
    public void onResponse(AuthenticationResultsBean response) {
        // Loading is hidden in the authType 2 branch, the unverified branch and on a non-zero status.
        if (response.getStatus() == 0) {
            if (response.getResults() > 0) {//已认证业主
                // For a verified result with any other authType, nothing happens here, not even
                // hiding the loading indicator.
                if (authType == 2) {//一键开门
                    activity.hideLoading();
                    // The null check comes first so that getGuid() is never called on missing
                    // jurisdiction data.
                    if (activity.manager.getJurisdiction() != null &&//权限都已加载
                            activity.manager.hasMenu("com.selberen.esl.activity.home.onekeydoor.OpenDoorActivity",
                                    activity.manager.getJurisdiction().getGuid())) {
                        Intent intent = new Intent(activity.context, OpenDoorActivity.class);
                        activity.startActivity(intent);
                    } else {
                        activity.showToast("当前角色没有该权限！");
                    }
                }

            } else {//未认证
                activity.hideLoading();
                new AlertDialog.Builder(activity.context)
                        .setMessage("该功能仅对业主开放，请在弹出界面中选择【业主身份认证】！")
                        .setPositiveButton("确定", new HouseAddClickListener(this))
                        .setNegativeButton("取消", new DismissClickListener(this))
                        .show();
            }
        } else {
            activity.showToast("认证信息获取失败！");
        }
    }
}
