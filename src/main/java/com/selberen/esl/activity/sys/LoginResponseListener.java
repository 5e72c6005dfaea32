/*
 * Handles the automatic login reply for LaunchActivity. On success it saves the session and tags
 * analytics and crash reports with the stored phone. It then flattens the returned system
 * categories into one jurisdiction list, picks the current jurisdiction and park, stores menus,
 * and asks the activity for its dictionary. On failure it shows a toast and moves to the main
 * screen. In both cases it then asks for storage permission, and StoragePermissionCallback decides
 * whether the token is fetched.
 */
package com.selberen.esl.activity.sys;

import android.Manifest;
import android.text.TextUtils;

import com.android.volley.Response;
import com.selberen.esl.bean.login.BodyJurisdiction;
import com.selberen.esl.bean.login.LoginResultsResultsBean;
import com.selberen.esl.bean.login.SystemCategoryWrap;
import com.selberen.esl.bean.park.ParkBean;
import com.selberen.esl.db.Jurisdiction;
import com.selberen.esl.db.Session;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;

class LoginResponseListener implements Response.Listener<LoginResultsResultsBean> {
    final LaunchActivity activity;

    LoginResponseListener(LaunchActivity launchActivity) {
        activity = launchActivity;
    }

    @Override
    public void onResponse(LoginResultsResultsBean response) {
        // Success needs status 0, an outer results object and user info inside the inner results.
        if (response.getStatus() == 0 && response.getResults() != null
                && response.getResults().getResults().getUserInfo() != null) {

            Session user = response.getResults().getResults().getUserInfo();
            // The login key is copied onto the session before it is saved, so the stored session
            // carries it.
            user.setKey(response.getResults().getResults().getKey());
            activity.manager.saveSession(user);
            // The phone comes from preferences, falling back to an empty string when it was never
            // stored.
            MobclickAgent.onProfileSignIn(activity.sp.getString
                    ("phone", ""));
            CrashReport.setUserId(activity.sp.getString("phone", ""));
            CrashReport.putUserData(activity.context, activity.sp.
                            getString("phone", ""),
                    activity.sp.getString("LoginKey",
                            ""));
            if (response.getResults().getResults().getSystemCategory() != null && !response.
                    getResults().getResults().getSystemCategory()
                    .equals("")) {
                List<SystemCategoryWrap> systemCategoryWraps =
                        response.getResults().getResults()
                                .getSystemCategory();
                List<Jurisdiction> jurisdictions = new
                        ArrayList<Jurisdiction>();
                // Flattens the category, body and jurisdiction levels. Each jurisdiction gets body
                // and park fields from its BodyJurisdiction, and category guid and name from its
                // wrap. Two categories each holding one body of three jurisdictions give six
                // entries, kept in response order. The order matters because index 0 is the
                // default choice.
                for (SystemCategoryWrap systemCategoryWrap : systemCategoryWraps) {
                    for (BodyJurisdiction
                            bodyJurisdiction : systemCategoryWrap
                            .getBodyJurisdiction()) {
                        for (Jurisdiction jurisdiction : bodyJurisdiction
                                .getJurisdiction()) {
                            jurisdiction.setBodyID(bodyJurisdiction.getBodyID());
                            jurisdiction.setBodyName(bodyJurisdiction.getBodyName());
                            jurisdiction.setParkID(bodyJurisdiction.getParkID());
                            jurisdiction.setParkName(bodyJurisdiction.getParkName());
                            jurisdiction.setSystemCategoryID(systemCategoryWrap.
                                    getSystemCategory().getGuid());
                            jurisdiction.setSysteCategorymName(systemCategoryWrap.
                                    getSystemCategory().getName());
                            jurisdictions.add(jurisdiction);
                        }
                    }
                }
                if (jurisdictions.size() > 0) {
                    // The newly flattened list replaces the stored one before any selection is
                    // made from it.
                    activity.manager.replaceJurisdictions(jurisdictions);
                    String id = activity.sp.getString("JurisdictionID",
                            "");
                    String bodyId = activity.sp.getString("BodyID", "");
                    // Both saved keys empty means there was no earlier choice, so the first entry
                    // becomes the current jurisdiction and park. If only one key is empty, the
                    // search below still runs.
                    if (TextUtils.isEmpty(id) && TextUtils.isEmpty(bodyId)) {
                        activity.manager.saveJurisdiction(jurisdictions.get(0));
                        ParkBean parkBean = new ParkBean();
                        parkBean.setName(jurisdictions.get(0).getParkName());
                        parkBean.setGuid(jurisdictions.get(0).getParkID());
                        activity.manager.setParkBean(parkBean);
                        // Park id and name are mirrored into preferences alongside the manager's
                        // park bean.
                        activity.sp.edit().putString("ParkBeanId", jurisdictions
                                .get(0).getParkID()).apply();
                        activity.sp.edit().putString("ParkBeanName", jurisdictions
                                .get(0).getParkName()).apply();
                    } else {
                        boolean isFind = false;
                        // Finds the first entry whose guid matches the saved JurisdictionID and
                        // whose BodyID matches the saved BodyID, ignoring case. Saved a1 and b2
                        // match guid A1 with body B2.
                        for (int i = 0; i < jurisdictions.size(); i++) {
                            if (id.equalsIgnoreCase(jurisdictions.get(i).getGuid()) && bodyId.equalsIgnoreCase(jurisdictions.get(i)
                                    .getBodyID())) {
                                activity.manager.saveJurisdiction(jurisdictions.get(i));
                                ParkBean parkBean = new ParkBean();
                                parkBean.setName(jurisdictions.get(i).getParkName());
                                parkBean.setGuid(jurisdictions.get(i).getParkID());
                                activity.manager.setParkBean(parkBean);
                                activity.sp.edit().putString("ParkBeanId",
                                        jurisdictions.get(i).getParkID()).apply();
                                activity.sp.edit().putString("ParkBeanName",
                                        jurisdictions.get(i).getParkName()).apply();
                                isFind = true;
                                break;
                            }
                        }
                        // No entry matched the saved pair, so the first entry is used, as on a
                        // first login.
                        if (!isFind) {
                            // 注意 这个地方默认为第一个小区
                            ParkBean parkBean = new ParkBean();
                            parkBean.setGuid(jurisdictions.get(0).getParkID());
                            parkBean.setName(jurisdictions.get(0).getParkName());
                            activity.sp.edit().putString("ParkBeanId",
                                    parkBean.getGuid()).apply();
                            activity.sp.edit().putString("ParkBeanName",
                                    parkBean.getName()).apply();
                            activity.manager.setParkBean(parkBean);
                            activity.manager.saveJurisdiction(jurisdictions.get(0));
                        }
                    }
                } else {
                    // No jurisdiction came back, so one is built from the manager's current park
                    // bean, which must be non-null here. It gets the guid looked up for the ESL_YK
                    // dictionary key, fixed category fields and setIsYouKe(true), and is saved as
                    // current.
                    Jurisdiction jurisdiction = new Jurisdiction();
                    jurisdiction.setGuid(activity.manager.getDictionaryGuid("ESL_YK"));
                    jurisdiction.setName("游客");
                    jurisdiction.setBodyID(activity.manager.getParkBean().getGuid());
                    jurisdiction.setBodyName(activity.manager.getParkBean().getName());
                    jurisdiction.setParkID(activity.manager.getParkBean().getGuid());
                    jurisdiction.setParkName(activity.manager.getParkBean().getName());
                    jurisdiction.setSystemCategoryID("574de170-4dc0-4627-9719-34606bb3cf92");
                    jurisdiction.setSysteCategorymName("易安居业主版");
                    jurisdiction.setIsYouKe(true);
                    activity.manager.saveJurisdiction(jurisdiction);
                }
            }
            // Menus are replaced only when the list is non-empty, so an empty or missing menu list
            // keeps the stored menus.
            if (response.getResults().getResults().getSystem_Menu() != null && response.getResults()
                    .getResults().getSystem_Menu().size() > 0) {
                activity.manager.replaceMenus(response.getResults().getResults()
                        .getSystem_Menu());
            }
            // Loading the dictionary is the next step of the success path.
            activity.getDictionary();
        } else {
            activity.showToast("自动登录失败!");
            activity.startMain();
        }
        // Runs after both branches, so the permission request and any token fetch happen even when
        // auto-login failed.
        HiPermission.create(activity.context).checkSinglePermission(Manifest.permission
                        .WRITE_EXTERNAL_STORAGE,
                new StoragePermissionCallback(LoginResponseListener.this));
    }
}
