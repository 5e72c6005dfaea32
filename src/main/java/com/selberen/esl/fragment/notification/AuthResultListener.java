/*
 * Routes the user after an authentication check started from PropertyFragment, using the request
 * code it was built with. With status 0 and a positive result count, code 3 opens ResearchActivity
 * and code 5 opens the vote web page in BridgeWebViewActivity. Either one opens only when the
 * current jurisdiction exists and has the matching menu; otherwise the owner-only dialog appears.
 * A result count of 0 or less shows the same dialog for any code. The dialog buttons are small
 * AddHouse and Dismiss listeners that hold this listener to reach the fragment.
 */
package com.selberen.esl.fragment.notification;

import android.app.AlertDialog;
import android.content.Intent;

import com.android.volley.Response;
import com.selberen.esl.activity.community.research.ResearchActivity;
import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.bean.authentication.AuthenticationResultsBean;

class AuthResultListener implements Response.Listener<AuthenticationResultsBean> {
  final PropertyFragment fragment;
  final int requestCode;
  AuthResultListener(PropertyFragment fragment, int requestCode) {
    this.fragment = fragment;
    this.requestCode = requestCode;
  }

  @Override public void onResponse(AuthenticationResultsBean response) {
    // With a non-zero status only hideLoading runs.
    if (response.getStatus() == 0) {
      // A count of 0 or less takes the else branch. A code other than 3 or 5 matches no case, so
      // nothing runs for it, not even hideLoading.
      if (response.getResults() > 0) {
        switch (requestCode) {
          case 3:
            fragment.hideLoading();
            // getJurisdiction() is checked for null before getGuid() is called on it, and a null
            // jurisdiction leads to the dialog.
            if (fragment.manager.getJurisdiction() != null && fragment.manager.hasMenu(
                "com.selberen.esl.typ2.research.ResearchActivity", fragment.manager.getJurisdiction().getGuid())) {
              Intent researchIntent = new Intent(fragment.context, ResearchActivity.class);
              fragment.startActivityForResult(researchIntent, 161);
            } else {
              new AlertDialog.Builder(fragment.getActivity()).setMessage("该功能仅对业主开放，请在弹出界面中选择【业主身份认证】！")
              .setPositiveButton("确定", new ResearchAddHouseListener(this))
              .setNegativeButton("取消", new ResearchDismissListener(this))
              .show();
            }
            break;
          case 5:
            fragment.hideLoading();
            if (fragment.manager.getJurisdiction() != null && fragment.manager.hasMenu(
                "com.selberen.esl.activity.community.vote.VoteActivity", fragment.manager.getJurisdiction().getGuid())) {
              Intent voteIntent = new Intent(fragment.context, BridgeWebViewActivity.class);
              // The vote URL carries the session guid as loginkey, so a session must exist at this
              // point.
              voteIntent.putExtra("url", fragment.server.getServer()
                  + "/APP/Pages/YeZhu/YZVote/Index.html?loginkey="
                  + fragment.manager.getSession().getGuid());

              voteIntent.putExtra("title", "业主投票");
              voteIntent.putExtra("msg", "业主投票");
              fragment.startActivityForResult(voteIntent, 161);
            } else {
              new AlertDialog.Builder(fragment.getActivity()).setMessage("该功能仅对业主开放，请在弹出界面中选择【业主身份认证】！")
              .setPositiveButton("确定", new VoteAddHouseListener(this))
              .setNegativeButton("取消", new VoteDismissListener(this))
              .show();
            }
            break;
        }
      } else {
        fragment.hideLoading();
        new AlertDialog.Builder(fragment.getActivity()).setMessage("该功能仅对业主开放，请在弹出界面中选择【业主身份认证】！")
            .setPositiveButton("确定", new UnauthenticatedAddHouseListener(this))
            .setNegativeButton("取消", new UnauthenticatedDismissListener(this))
            .show();
      }
    } else {
      fragment.hideLoading();
    }
  }
}
