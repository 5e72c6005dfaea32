/*
 * Acts on an authentication check for a workspace feature chosen by requestType. With a zero
 * status and a positive result count, type 3 or 5 opens its feature when the current jurisdiction
 * has the matching menu; otherwise it shows a dialog that offers house addition. A zero count
 * shows that dialog for any type. Every path hides the loading indicator before doing anything
 * else.
 */
package com.selberen.esl.fragment.main;

import android.app.AlertDialog;
import android.content.Intent;

import com.android.volley.Response;
import com.selberen.esl.activity.community.research.ResearchActivity;
import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.bean.authentication.AuthenticationResultsBean;

class WorkspaceAuthenticationResponseListener implements Response.Listener<AuthenticationResultsBean> {
  final WorkspaceFragmentNew fragment;

  /**
   * Selects the feature the check guards: 3 and 5 are handled, and any other value only hides
   * loading.
   */
  final int requestType;

  WorkspaceAuthenticationResponseListener(WorkspaceFragmentNew fragment, int requestType) {
    this.fragment = fragment;
    this.requestType = requestType;
  }

  @Override
  public void onResponse(AuthenticationResultsBean response) {
    // With a non-zero status only the progress indicator is hidden.
    if (response.getStatus() == 0) {
      // The result is read as a count. Zero or less takes the outer else branch, which shows the
      // house-add dialog whatever requestType is.
      if (response.getResults() > 0) {
        switch (this.requestType) {
          case 3: {
            this.fragment.hideLoading();
              // The null check guards the getGuid call; with no jurisdiction, the dialog is shown
              // instead of the research screen.
              if (this.fragment.manager.getJurisdiction() != null
                      && this.fragment.manager.hasMenu("com.selberen.esl.typ2.research.ResearchActivity",
                      this.fragment.manager.getJurisdiction().getGuid())) {
                      Intent intent = new Intent(this.fragment.context, ResearchActivity.class);
                      this.fragment.startActivity(intent);
              } else {
                // Confirming starts the house-add screen with request code 111; cancelling only
                // closes the dialog.
                new AlertDialog.Builder(this.fragment.getActivity())
                        .setMessage("该功能仅对业主开放，请在弹出界面中选择【业主身份认证】！")
                        .setPositiveButton("确定", new WorkspaceResearchHouseAddListener(this))
                        .setNegativeButton("取消", new WorkspaceResearchDismissListener(this))
                        .show();
              }
            // Without this return, the switch would fall through into case 5.
            return;
          }
          case 5:
            this.fragment.hideLoading();
              if (this.fragment.manager.getJurisdiction() != null
                      && this.fragment.manager.hasMenu("com.selberen.esl.activity.community.vote.VoteActivity",
                      this.fragment.manager.getJurisdiction().getGuid())) {
                      Intent intent = new Intent(this.fragment.context, BridgeWebViewActivity.class);
                      // The vote page URL joins the configured server address with the current
                      // session guid, passed as the loginkey query value.
                      intent.putExtra("url", this.fragment.server.getServer() + "/APP/Pages/YeZhu/YZVote/Index.html?loginkey=" + this.fragment.manager.getSession().getGuid());
                      intent.putExtra("title", "业主投票");
                      intent.putExtra("msg", "业主投票");
                      this.fragment.startActivity(intent);
              } else {
                      new AlertDialog.Builder(this.fragment.getActivity())
                              .setMessage("该功能仅对业主开放，请在弹出界面中选择【业主身份认证】！")
                              .setPositiveButton("确定", new WorkspaceVoteHouseAddListener(this))
                              .setNegativeButton("取消", new WorkspaceVoteDismissListener(this))
                              .show();
              }
            return;
          default:
            this.fragment.hideLoading();
        }
      } else {
        this.fragment.hideLoading();
        new AlertDialog.Builder(this.fragment.getActivity())
                .setMessage("该功能仅对业主开放，请在弹出界面中选择【业主身份认证】！")
                .setPositiveButton("确定", new WorkspaceUnauthenticatedHouseAddListener(this))
                .setNegativeButton("取消", new WorkspaceUnauthenticatedDismissListener(this))
                .show();
      }
    } else {
      this.fragment.hideLoading();
    }
  }
}
