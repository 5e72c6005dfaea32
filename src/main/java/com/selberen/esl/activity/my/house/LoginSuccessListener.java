/*
 * Completes sign-in from a login reply that has status 0 and user info. It saves the session with
 * its key and tags analytics and crash reports with the stored phone. It then flattens the
 * returned system categories into one jurisdiction list and picks the current jurisdiction and
 * park. Finally it stores any menus, sends a local login broadcast and closes the activity with
 * result 112. The stored preferences "JurisdictionID" and "BodyID" decide which jurisdiction
 * becomes current. "ParkBeanId" and "ParkBeanName" are written to match the chosen entry.
 */
package com.selberen.esl.activity.my.house;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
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

class LoginSuccessListener implements Response.Listener<LoginResultsResultsBean> {
    final AuthenticationActivity activity;

    LoginSuccessListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(LoginResultsResultsBean response) {
        // Any other status, or missing user info, falls through with no toast, no result and no
        // finish, and this method does not touch the loading indicator.
        if (response.getStatus() == 0) {
            if (response.getResults() != null && response.getResults().getResults().getUserInfo() != null) {
                Session session = response.getResults().getResults().getUserInfo();
                // The key comes from the outer results object, not from the user info, so it is
                // copied onto the session before the session is saved.
                session.setKey(response.getResults().getResults().getKey());
                activity.manager.saveSession(session);
                // The phone comes from shared preferences rather than from the reply, so these
                // tags use whatever value was stored before this call.
                MobclickAgent.onProfileSignIn(activity.sp.getString("phone", ""));
                CrashReport.setUserId(activity.sp.getString("phone", ""));
                CrashReport.putUserData(activity.context, activity.sp.getString("phone", ""), activity.sp.getString("LoginKey", ""));
                //处理岗位问题
                if (response.getResults().getResults().getSystemCategory() != null && !response.getResults().getResults().getSystemCategory().equals("")) {
                    // Jurisdiction handling runs only when a category list is present. Without
                    // one, the saved jurisdiction and park are left as they were.
                    List<SystemCategoryWrap> mListSystemCategory = response.getResults().getResults().getSystemCategory();
                    List<Jurisdiction> mListJur = new ArrayList<>();
                    // Flattens category, then body, then jurisdiction into one list, stamping each
                    // jurisdiction with its body, park and category ids and names. For example,
                    // two categories that each hold one body of three jurisdictions give six
                    // entries, in that order.
                    for (SystemCategoryWrap mSystemCategory : mListSystemCategory) {
                        for (BodyJurisdiction BodyJurisdiction : mSystemCategory.getBodyJurisdiction()) {
                            for (Jurisdiction jur : BodyJurisdiction.getJurisdiction()) {
                                jur.setBodyID(BodyJurisdiction.getBodyID());
                                jur.setBodyName(BodyJurisdiction.getBodyName());
                                jur.setParkID(BodyJurisdiction.getParkID());
                                jur.setParkName(BodyJurisdiction.getParkName());
                                jur.setSystemCategoryID(mSystemCategory.getSystemCategory().getGuid());
                                jur.setSysteCategorymName(mSystemCategory.getSystemCategory().getName());
                                mListJur.add(jur);
                            }
                        }
                    }

                    if (mListJur.size() > 0) {
                        // The whole stored set is replaced before a current entry is chosen, and
                        // mListJur's order decides the fallback pick below.
                        activity.manager.replaceJurisdictions(mListJur);
                        //1、默认选中第一个岗位
                        String jurId = activity.sp.getString("JurisdictionID", "");
                        String BodyId = activity.sp.getString("BodyID", "");
                        // When neither a stored jurisdiction nor a stored body is present, the
                        // first flattened entry becomes current, and its park is saved both in the
                        // manager and in preferences.
                        if (TextUtils.isEmpty(jurId) && TextUtils.isEmpty(BodyId)) {
                            activity.manager.saveJurisdiction(mListJur.get(0));
                            ParkBean mParkBean = new ParkBean();
                            mParkBean.setName(mListJur.get(0).getParkName());
                            mParkBean.setGuid(mListJur.get(0).getParkID());
                            activity.manager.setParkBean(mParkBean);
                            activity.sp.edit().putString("ParkBeanId", mListJur.get(0).getParkID()).apply();
                            activity.sp.edit().putString("ParkBeanName", mListJur.get(0).getParkName()).apply();
                            //2 已经有选中岗位了
                        } else {
                            boolean flag = false;
                            for (int i = 0; i < mListJur.size(); i++) {
                                // A stored choice counts only if both the jurisdiction guid and
                                // the body id match, ignoring case; the first matching entry wins
                                // and the loop stops. If only one stored value is set, the other
                                // one is empty and matches only an entry whose value is also
                                // empty.
                                if (jurId.equalsIgnoreCase(mListJur.get(i).getGuid()) && BodyId.equalsIgnoreCase(mListJur.get(i).getBodyID())) {
                                    flag = true;
                                    activity.manager.saveJurisdiction(mListJur.get(i));
                                    ParkBean mParkBean = new ParkBean();
                                    mParkBean.setName(mListJur.get(i).getParkName());
                                    mParkBean.setGuid(mListJur.get(i).getParkID());
                                    activity.manager.setParkBean(mParkBean);
                                    activity.sp.edit().putString("ParkBeanId", mListJur.get(i).getParkID()).apply();
                                    activity.sp.edit().putString("ParkBeanName", mListJur.get(i).getParkName()).apply();
                                    break;
                                }
                            }

                            // When no entry matches, the code falls back to the first entry just
                            // as in the no-selection case, writing the same park values in a
                            // different order.
                            if (!flag) {
                                ParkBean mParkBean = new ParkBean();
                                mParkBean.setGuid(mListJur.get(0).getParkID());
                                mParkBean.setName(mListJur.get(0).getParkName());
                                activity.sp.edit().putString("ParkBeanId", mParkBean.getGuid()).apply();
                                activity.sp.edit().putString("ParkBeanName", mParkBean.getName()).apply();
                                activity.manager.setParkBean(mParkBean);
                                activity.manager.saveJurisdiction(mListJur.get(0));
                            }
                        }
                    } else {
                        //特殊情况，返回岗位为空
                        Jurisdiction jur = new Jurisdiction();
                        // An empty flattened list gets a single placeholder jurisdiction built
                        // from the current park bean, so manager.getParkBean() must already hold a
                        // park at this point.
                        jur.setGuid(activity.manager.getDictionaryGuid("ESL_YK"));
                        jur.setName("游客");
                        jur.setBodyID(activity.manager.getParkBean().getGuid());
                        jur.setBodyName(activity.manager.getParkBean().getName());
                        jur.setParkID(activity.manager.getParkBean().getGuid());
                        jur.setParkName(activity.manager.getParkBean().getName());
                        jur.setSystemCategoryID("574de170-4dc0-4627-9719-34606bb3cf92");
                        jur.setSysteCategorymName("易安居业主版");
                        jur.setIsYouKe(true);
                        // Only saveJurisdiction is called on this path; replaceJurisdictions is
                        // not called, so the stored jurisdiction list is not replaced.
                        activity.manager.saveJurisdiction(jur);
                    }
                }
                //处理菜单问题
                if (response.getResults().getResults().getSystem_Menu() != null
                        && response.getResults().getResults().getSystem_Menu().size() > 0) {
                    // Menus are replaced only when the list is non-empty, so an empty or missing
                    // menu list keeps the menus already stored.
                    activity.manager.replaceMenus(response.getResults().getResults().getSystem_Menu());
                }

                Intent intent = new Intent();
                intent.setAction("com.selberen.esl.login");
                // LocalBroadcastManager delivers this action only to receivers registered for it
                // inside this app's process.
                LocalBroadcastManager.getInstance(activity.context).sendBroadcast(intent);
                activity.showToast("认证成功");
                // The result code 112 reaches the activity that started this screen for a result.
                activity.setResult(112);
                activity.finish();
            }
        }
    }
}
