/*
 * Volley success callback that turns an authentication check into navigation from the
 * MainServiceFragment service screen. A zero status with a positive result count counts as
 * authenticated. The stored type then picks which menu entry is checked against the current
 * jurisdiction's guid before the activity starts. If that check fails, or the user is not
 * authenticated, an owner-only prompt appears, and its buttons are handled by listener objects
 * that are given this instance. A non-zero status only hides the loading indicator.
 */
package com.selberen.esl.fragment.main;

import android.app.AlertDialog;
import android.content.Intent;

import com.android.volley.Response;
import com.selberen.esl.activity.community.research.ResearchActivity;
import com.selberen.esl.activity.community.vote.VoteActivity;
import com.selberen.esl.bean.authentication.AuthenticationResultsBean;

/**
 * Handles the authentication check before opening a service. Type 3 opens ResearchActivity and
 * type 5 opens VoteActivity. hideLoading is called on every path, including a non-zero status
 * or another type.
 */
class AuthResponseListener implements Response.Listener<AuthenticationResultsBean>
{
    /**
     * Fragment that supplies the manager, context, activity and loading indicator used on every
     * branch.
     */
    final MainServiceFragment fragment;
    /**
     * Service type chosen by the caller; only 3 and 5 lead to a screen or a prompt, and any other
     * authenticated type just hides the loading indicator.
     */
    final int type;

    AuthResponseListener(MainServiceFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onResponse(AuthenticationResultsBean bean) {

        // Status 0 means the request succeeded and results holds the authentication count; for
        // example, status 0 with results 0 goes to the unauthenticated prompt below.
        if (bean.getStatus() == 0) {
            if (bean.getResults() > 0) {

                // 认证openActivity

                switch (type) {
                    case 3:
                        fragment.hideLoading();
                        // The null check comes first so getGuid() is never called on a missing
                        // jurisdiction; a jurisdiction without this menu entry gets the owner
                        // prompt instead of the screen.
                        if (fragment.manager.getJurisdiction() != null && fragment.manager.hasMenu("com.selberen.esl.typ2.research.ResearchActivity", fragment.manager.getJurisdiction().getGuid())) {
                            Intent intent = new Intent(fragment.context, ResearchActivity.class);
                            fragment.startActivity(intent);
                        } else {
                            new AlertDialog.Builder(fragment.getActivity()).setMessage("该功能仅对业主开放，请在弹出界面中选择【业主身份认证】！")
                                    .setPositiveButton("确定", new MainServiceResearchHouseAddListener(this))
                                    .setNegativeButton("取消", new MainServiceResearchDismissListener(this))
                                    .show();
                        }
                        break;
                    case 5:
                        fragment.hideLoading();
                        // Same gate as case 3, but keyed on the vote screen's class name, and the
                        // prompt uses the vote-specific button listeners.
                        if (fragment.manager.getJurisdiction() != null && fragment.manager.hasMenu("com.selberen.esl.activity.community.vote.VoteActivity", fragment.manager.getJurisdiction().getGuid())) {
                            Intent intent = new Intent(fragment.context, VoteActivity.class);
                            fragment.startActivity(intent);
                        } else {
                            new AlertDialog.Builder(fragment.getActivity()).setMessage("该功能仅对业主开放，请在弹出界面中选择【业主身份认证】！")
                                    .setPositiveButton("确定", new MainServiceVoteHouseAddListener(this))
                                    .setNegativeButton("取消", new MainServiceVoteDismissListener(this))
                                    .show();
                        }
                        break;
                    default:
                        fragment.hideLoading();
                        break;
                }
            } else {
                // For unauthenticated users, the prompt's confirm button starts HouseAddActivity
                // through MainServiceUnauthenticatedHouseAddListener.
                fragment.hideLoading();
                // 未认证
                // 1 弹出界面跳转
                new AlertDialog.Builder(fragment.getActivity()).setMessage("该功能仅对业主开放，请在弹出界面中选择【业主身份认证】！")
                        .setPositiveButton("确定", new MainServiceUnauthenticatedHouseAddListener(this))
                        .setNegativeButton("取消", new MainServiceUnauthenticatedDismissListener(this))
                        .show();


            }
        } else {
            // A failed status ends quietly: no toast or prompt is shown, only the loading
            // indicator goes away.
            fragment.hideLoading();
        }
    }

}
