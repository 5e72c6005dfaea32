/*
 * A Volley error handler for a park switch request: it shows a failure toast, logs the parsed
 * error text and hides the loading indicator so the screen is not left blocked.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.LogUtil;


class ParkSwitchErrorListener implements Response.ErrorListener {
    final MainFragmentNew3 fragment;

    ParkSwitchErrorListener(MainFragmentNew3 mainFragmentNew3) {
        fragment = mainFragmentNew3;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        fragment.showToast("小区切换失败");
        LogUtil.debug((Object)("小区切换失败:" + fragment.parseError(volleyError)));
        fragment.hideLoading();
    }
}
