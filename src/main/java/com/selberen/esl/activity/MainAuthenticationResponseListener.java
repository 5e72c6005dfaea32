/*
 * Handles the authentication check response for the feature picked by authType. Status 0 with a
 * positive result count lets the feature open, and a count of zero or less prompts the user to
 * authenticate as owner. Any other status only shows a failure toast. The prompt's buttons are
 * wired to AddHouseDialogListener and DialogCancelListener, both of which hold this listener.
 */
package com.selberen.esl.activity;

import android.app.AlertDialog;
import android.content.Intent;

import com.selberen.esl.activity.home.onekeydoor.OpenDoorActivity;
import com.selberen.esl.bean.authentication.AuthenticationResultsBean;

class MainAuthenticationResponseListener implements com.android.volley.Response.Listener<AuthenticationResultsBean> {
    final MainActivity activity;
    /**
     * Picks the feature to open; the switch handles only 2, so other values with a positive count
     * do nothing here.
     */
    final int authType;

    MainAuthenticationResponseListener(MainActivity activity, int authType) {
        this.activity = activity;
        this.authType = authType;
    }

    @Override
    public void onResponse(AuthenticationResultsBean authenticationResultsBean) {
        if (authenticationResultsBean.getStatus() == 0) {
            if (authenticationResultsBean.getResults() > 0) {
                switch (authType) {
                    case 2:
                        activity.hideLoading();
                        // OpenDoorActivity opens only when a jurisdiction is set and its guid
                        // grants the menu entry named by that class's full name; otherwise a
                        // no-permission toast appears.
                        if (activity.manager.getJurisdiction() != null && activity.manager.hasMenu("com.selberen.esl.activity.home.onekeydoor.OpenDoorActivity", activity.manager.getJurisdiction().getGuid())) {
                            Intent intent = new Intent(activity.context, OpenDoorActivity.class);
                            activity.startActivity(intent);
                        } else {
                            activity.showToast("当前角色没有该权限！");
                        }
                        break;
                }
            } else {
                // A result count of zero or less leads to the owner-only prompt, whose confirm
                // button opens house adding and whose cancel button just closes it.
                activity.hideLoading();
                new AlertDialog.Builder(activity.context).setMessage("该功能仅对业主开放，请在弹出界面中选择【业主身份认证】！").setPositiveButton("确定", new AddHouseDialogListener(this)).setNegativeButton("取消", new DialogCancelListener(this)).show();
            }
        } else {
            activity.showToast("认证失败，请稍后重试！");
        }
    }
}
