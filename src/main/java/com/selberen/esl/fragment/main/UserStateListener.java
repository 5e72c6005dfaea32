/*
 * Volley success callback that switches MyFragmentNew between its logged-in and guest views from
 * an authentication result. Status 0 with a positive count posts the logged-in switch to the UI
 * thread through UserStateRunnable, and zero shows the guest view at once.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.selberen.esl.bean.authentication.AuthenticationResultsBean;
import com.selberen.esl.util.LogUtil;

class UserStateListener implements Response.Listener<AuthenticationResultsBean>
{
    final MyFragmentNew fragment;

    UserStateListener(MyFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(AuthenticationResultsBean bean) {
        // A non-zero status leaves the view unchanged.
        if (bean.getStatus() == 0) {
            if (bean.getResults() > 0) {
                // 认证openActivity
                LogUtil.log("changeUserState------------认证");

                // getActivity() is null once the fragment is detached, and then the switch is
                // skipped.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new UserStateRunnable(this));
                }
            } else {
                fragment.showGuest();
                LogUtil.log("changeUserState------------没认证");
            }
        }
    }

}
