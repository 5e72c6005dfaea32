/*
 * Handles the login response. On success it stores the session, the login preferences and the
 * crash-report user data. It then flattens the nested system category, body and jurisdiction lists
 * into one list and picks the current jurisdiction and park. The pick prefers the entry whose
 * saved JurisdictionID and BodyID both match, falls back to the first entry, and builds a visitor
 * jurisdiction from the manager's current park when the list is empty. Finally it requests a token
 * and replaces the stored menus; a failed status or missing user info only shows the server
 * message.
 */
package com.selberen.esl.activity.sys;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.login.BodyJurisdiction;
import com.selberen.esl.bean.login.LoginResultsBean;
import com.selberen.esl.bean.login.SystemCategoryWrap;
import com.selberen.esl.bean.park.ParkBean;
import com.selberen.esl.db.Jurisdiction;
import com.selberen.esl.db.Session;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

class WeChatLoginSessionListener implements Response.Listener<LoginResultsBean> {
    final LoginActivity activity;

    WeChatLoginSessionListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onResponse(LoginResultsBean loginResultsBean) {
        // Loading is hidden first so the indicator clears on every path, including the failure
        // toast.
        activity.hideLoading();
        if (loginResultsBean.getStatus() == 0 && loginResultsBean.getResults() != null && loginResultsBean.getResults().getUserInfo() != null) {
            Session session = loginResultsBean.getResults().getUserInfo();
            // The key comes at the results level, not inside the user info, so it is copied onto
            // the session before saving.
            session.setKey(loginResultsBean.getResults().getKey());
            activity.manager.saveSession(session);
            // These entries let a later launch remember the login: the remember flag, phone,
            // password, and the user guid under LoginKey.
            activity.sp.edit().putBoolean("rememberLogin", true).apply();
            activity.sp.edit().putString("phone", loginResultsBean.getResults().getUserInfo().getMobile()).apply();
            activity.sp.edit().putString("pwd", loginResultsBean.getResults().getUserInfo().getPassWord()).apply();
            activity.sp.edit().putString("LoginKey", loginResultsBean.getResults().getUserInfo().getGuid()).apply();
            // Crash reports are tagged with the mobile number, and the guid is stored as extra
            // user data under that number.
            CrashReport.setUserId(loginResultsBean.getResults().getUserInfo().getMobile());
            CrashReport.putUserData(((BaseActivity) activity).context, loginResultsBean.getResults().getUserInfo().getMobile(), loginResultsBean.getResults().getUserInfo().getGuid());
            // With a null category list, no jurisdiction or park is changed and the flow goes
            // straight to the token request.
            if (loginResultsBean.getResults().getSystemCategory() != null && !loginResultsBean.getResults().getSystemCategory().equals("")) {
                List<SystemCategoryWrap> systemCategoryWraps = loginResultsBean.getResults().getSystemCategory();
                List<Jurisdiction> jurisdictions = new ArrayList<>();
                // Each leaf jurisdiction is stamped with its parent body, park and system
                // category, so the flat list keeps the context the nesting held; one category with
                // two bodies of three jurisdictions each gives six entries.
                for (SystemCategoryWrap systemCategoryWrap : systemCategoryWraps) {
                    for (BodyJurisdiction bodyJurisdiction : systemCategoryWrap.getBodyJurisdiction()) {
                        for (Jurisdiction jurisdiction : bodyJurisdiction.getJurisdiction()) {
                            jurisdiction.setBodyID(bodyJurisdiction.getBodyID());
                            jurisdiction.setBodyName(bodyJurisdiction.getBodyName());
                            jurisdiction.setParkID(bodyJurisdiction.getParkID());
                            jurisdiction.setParkName(bodyJurisdiction.getParkName());
                            jurisdiction.setSystemCategoryID(systemCategoryWrap.getSystemCategory().getGuid());
                            jurisdiction.setSysteCategorymName(systemCategoryWrap.getSystemCategory().getName());
                            jurisdictions.add(jurisdiction);
                        }
                    }
                }
                // The whole stored set is replaced before one entry is chosen as current.
                if (jurisdictions.size() > 0) {
                    activity.manager.replaceJurisdictions(jurisdictions);
                    String JurisdictionID = activity.sp.getString("JurisdictionID", "");
                    String BodyID = activity.sp.getString("BodyID", "");
                    boolean res = false;
                    // Matching runs if either saved id is present, but an entry is chosen only
                    // when both ids match ignoring case, so a saved empty id matches only an entry
                    // whose id is also empty.
                    if (!TextUtils.isEmpty(JurisdictionID) || !TextUtils.isEmpty(BodyID)) {
                        for (int i = 0; i < jurisdictions.size(); i++) {
                            if (JurisdictionID.equalsIgnoreCase(jurisdictions.get(i).getGuid()) && BodyID.equalsIgnoreCase(jurisdictions.get(i).getBodyID())) {
                                res = true;
                                activity.manager.saveJurisdiction(jurisdictions.get(i));
                                ParkBean parkBean = new ParkBean();
                                parkBean.setName(jurisdictions.get(i).getParkName());
                                parkBean.setGuid(jurisdictions.get(i).getParkID());
                                activity.manager.setParkBean(parkBean);
                                activity.sp.edit().putString("ParkBeanId", jurisdictions.get(i).getParkID()).apply();
                                activity.sp.edit().putString("ParkBeanName", jurisdictions.get(i).getParkName()).apply();
                                // The first match wins, and later entries with the same ids are
                                // ignored.
                                break;
                            }
                        }
                        // With no match, the first entry becomes current, the same result as when
                        // no ids were saved.
                        if (!res) {
                            ParkBean parkBean = new ParkBean();
                            parkBean.setGuid(jurisdictions.get(0).getParkID());
                            parkBean.setName(jurisdictions.get(0).getParkName());
                            activity.sp.edit().putString("ParkBeanId", parkBean.getGuid()).apply();
                            activity.sp.edit().putString("ParkBeanName", parkBean.getName()).apply();
                            activity.manager.setParkBean(parkBean);
                            activity.manager.saveJurisdiction(jurisdictions.get(0));
                        }
                    } else {
                        activity.manager.saveJurisdiction(jurisdictions.get(0));
                        ParkBean parkBean = new ParkBean();
                        parkBean.setName(jurisdictions.get(0).getParkName());
                        parkBean.setGuid(jurisdictions.get(0).getParkID());
                        activity.manager.setParkBean(parkBean);
                        activity.sp.edit().putString("ParkBeanId", jurisdictions.get(0).getParkID()).apply();
                        activity.sp.edit().putString("ParkBeanName", jurisdictions.get(0).getParkName()).apply();
                    }
                } else {
                    // An empty flattened list gives a visitor jurisdiction built from the park the
                    // manager already holds, so getParkBean must return a park here; that park's
                    // guid and name fill both the body and park fields.
                    Jurisdiction jurisdiction = new Jurisdiction();
                    jurisdiction.setGuid(activity.manager.getDictionaryGuid("ESL_YK"));
                    jurisdiction.setName("游客");
                    jurisdiction.setBodyID(activity.manager.getParkBean().getGuid());
                    jurisdiction.setBodyName(activity.manager.getParkBean().getName());
                    jurisdiction.setParkID(activity.manager.getParkBean().getGuid());
                    jurisdiction.setParkName(activity.manager.getParkBean().getName());
                    jurisdiction.setSystemCategoryID(activity.manager.getDictionaryGuid("ESL_SYS"));
                    jurisdiction.setSysteCategorymName("易安居业主版");
                    jurisdiction.setIsYouKe(true);
                    activity.manager.saveJurisdiction(jurisdiction);
                }
            }
            // The token request runs after every successful login, whether or not categories were
            // present.
            activity.getToken();
            // Menus are replaced only when the list has items, so a missing or empty list keeps
            // the stored menus.
            if (loginResultsBean.getResults().getSystem_Menu() != null && loginResultsBean.getResults().getSystem_Menu().size() > 0) {
                activity.manager.replaceMenus(loginResultsBean.getResults().getSystem_Menu());
            }
        } else {
            // Any failed check, including status 0 with null results or null user info, ends here
            // with the server message.
            activity.showToast(loginResultsBean.getMsg());
        }
    }
}
