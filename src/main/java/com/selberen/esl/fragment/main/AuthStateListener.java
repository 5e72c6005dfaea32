/*
 * Routes an authentication-status response for MyFragmentNew2. Status 0 with a positive results
 * count refreshes the logged-in view. Status 0 with any other count shows basic user info, and any
 * other status is ignored.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.selberen.esl.bean.authentication.AuthenticationResultsBean;
import com.selberen.esl.util.LogUtil;

class AuthStateListener implements Response.Listener<AuthenticationResultsBean> {

    final MyFragmentNew2 fragment;

    AuthStateListener(MyFragmentNew2 fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onResponse(AuthenticationResultsBean response) {

        if (response.getStatus() == 0) {
            if (response.getResults() > 0) {
                LogUtil.log("changeUserState------------认证");
                // A detached fragment has no activity, so the UI-thread refresh is skipped.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new UserStateRefreshRunnable(this));
                }
            } else {
                fragment.showUserInfo();
                LogUtil.log("changeUserState------------没认证");
            }
        }

    }
}
