/*
 * Handles the park switch response. On status 0 it chains into switching to the manager's current
 * jurisdiction; otherwise it shows a toast and logs the failure.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.util.LogUtil;


class ParkSwitchResponseListener implements Response.Listener<BaseBean> {
    final MainFragmentNew3 fragment;

    ParkSwitchResponseListener(MainFragmentNew3 mainFragmentNew3) {
        fragment = mainFragmentNew3;
    }

    @Override
    public void onResponse(BaseBean baseBean) {
        if (baseBean.getStatus() == 0) {
            LogUtil.debug((Object) "小区切换成功");
            if (fragment.manager.getJurisdiction() != null) {
                fragment.switchJurisdiction(fragment.manager.getJurisdiction());
                // Returning here skips hideLoading below, so the loading indicator stays up while
                // switchJurisdiction runs. Both failure paths fall through to hide it.
                return;
            }
            fragment.showToast("角色切换失败");
            LogUtil.debug((Object) "角色切换失败");
        } else {
            fragment.showToast("小区切换失败");
            LogUtil.debug((Object) "小区切换失败");
        }
        fragment.hideLoading();
    }
}
