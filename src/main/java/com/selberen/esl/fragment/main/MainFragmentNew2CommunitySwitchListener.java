/*
 * Success callback of the community switch request. A status of 0 chains into the role switch with
 * the manager's current jurisdiction, and that second request is then responsible for hiding the
 * loading indicator.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.util.LogUtil;


class MainFragmentNew2CommunitySwitchListener implements Response.Listener<BaseBean> {
    final MainFragmentNew2 fragment;
    MainFragmentNew2CommunitySwitchListener(MainFragmentNew2 fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void onResponse(BaseBean response) {
        if (response.getStatus() == 0) {
            LogUtil.log("小区切换成功");
            // Without a stored jurisdiction the role switch cannot follow, so loading is hidden on
            // this path instead.
            if (fragment.manager.getJurisdiction() != null) {
                fragment.switchJurisdiction(fragment.manager.getJurisdiction());
            } else {
                fragment.showToast("角色切换失败");
                LogUtil.log("角色切换失败");
                fragment.hideLoading();
            }
        } else {
            fragment.showToast("小区切换失败");
            LogUtil.log("小区切换失败");
            fragment.hideLoading();
        }
    }
}
