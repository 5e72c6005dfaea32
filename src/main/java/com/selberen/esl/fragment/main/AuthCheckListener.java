/*
 * Handles the server reply to the owner-authentication check and decides what the user sees next.
 * onResponse checks the status, then the results count, then requestType: 3 opens the research
 * screen and 5 opens the owner vote web page, each only when the manager's jurisdiction grants the
 * matching menu. Otherwise it shows an owner-only prompt whose buttons are handled by separate
 * listener classes that receive this object. It reads the manager, server and context of the
 * HomeServicesFragment it holds, and each branch that shows something calls hideLoading first.
 */
package com.selberen.esl.fragment.main;

import android.app.AlertDialog;
import android.content.Intent;

import com.android.volley.Response;
import com.selberen.esl.activity.community.research.ResearchActivity;
import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.bean.authentication.AuthenticationResultsBean;

// Response listener for the authentication check started from a service entry.
// Holds the HomeServicesFragment and the requestType passed to checkAuthentication.
class AuthCheckListener implements Response.Listener<AuthenticationResultsBean> {
    final HomeServicesFragment fragment;
    /**
     * Selects the branch taken after a successful check; it is the value passed to
     * checkAuthentication, for example 5 from the payment layout click.
     */
    final int requestType;

    AuthCheckListener(HomeServicesFragment outer, int requestType) {
        this.fragment = outer;
        this.requestType = requestType;
    }

    @Override
    public void onResponse(AuthenticationResultsBean response) {
        // A status other than 0 only hides the loading indicator; no page or dialog is shown.
        if (response.getStatus() == 0) {
            // A results value of 0 or below leads to the prompt in the else branch, whatever
            // requestType is.
            if (response.getResults() > 0) {
                switch (this.requestType) {
                    case 3:
                        this.fragment.hideLoading();
                        // A null jurisdiction short-circuits this test, so the prompt is shown
                        // instead of the research screen.
                        if (this.fragment.manager.getJurisdiction() != null && this.fragment.manager.hasMenu("com.selberen.esl.typ2.research.ResearchActivity", this.fragment.manager.getJurisdiction().getGuid())) {
                            Intent diaochaIntent = new Intent(this.fragment.context, ResearchActivity.class);
                            this.fragment.startActivity(diaochaIntent);
                            return;
                        } else {
                            // The negative button only dismisses; the positive one goes through
                            // HomeServicesResearchHouseAddListener.
                            new AlertDialog.Builder(this.fragment.getActivity()).setMessage("该功能仅对业主开放，请在弹出界面中选择【业主身份认证】！").setPositiveButton("确定", new HomeServicesResearchHouseAddListener(this)).setNegativeButton("取消", new HomeServicesResearchDismissListener(this)).show();
                            return;
                        }
                    case 5:
                        this.fragment.hideLoading();
                        if (this.fragment.manager.getJurisdiction() != null && this.fragment.manager.hasMenu("com.selberen.esl.activity.community.vote.VoteActivity", this.fragment.manager.getJurisdiction().getGuid())) {
                            Intent it = new Intent(this.fragment.context, BridgeWebViewActivity.class);
                            // The page URL is the server base plus a fixed path, with the session
                            // guid as the loginkey query value.
                            String url = this.fragment.server.getServer() + "/APP/Pages/YeZhu/YZVote/Index.html?loginkey=" + this.fragment.manager.getSession().getGuid();
                            it.putExtra("url", url);
                            it.putExtra("title", "业主投票");
                            it.putExtra("msg", "业主投票");
                            this.fragment.startActivity(it);
                            return;
                        } else {
                            new AlertDialog.Builder(this.fragment.getActivity()).setMessage("该功能仅对业主开放，请在弹出界面中选择【业主身份认证】！").setPositiveButton("确定", new HomeServicesVoteHouseAddListener(this)).setNegativeButton("取消", new HomeServicesVoteDismissListener(this)).show();
                            return;
                        }
                    // Any other requestType returns here without calling hideLoading or showing
                    // anything.
                    default:
                        return;
                }
            } else {
                this.fragment.hideLoading();
                new AlertDialog.Builder(this.fragment.getActivity()).setMessage("该功能仅对业主开放，请在弹出界面中选择【业主身份认证】！").setPositiveButton("确定", new HomeServicesUnauthenticatedHouseAddListener(this)).setNegativeButton("取消", new HomeServicesUnauthenticatedDismissListener(this)).show();
            }
        } else {
            this.fragment.hideLoading();
        }
    }
}
