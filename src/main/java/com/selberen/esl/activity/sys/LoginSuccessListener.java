/*
 * Handles a login reply. On full success it saves the session, credentials and user guid, tags
 * analytics and crash reports with the phone, flattens the returned categories into jurisdictions,
 * and picks one of them, with its park, as current. If there are no jurisdictions, it saves a
 * visitor entry built from the stored park. Menus are replaced when present, and then a storage
 * permission check runs. A reply that fails any check only produces a toast.
 */
package com.selberen.esl.activity.sys;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.login.BodyJurisdiction;
import com.selberen.esl.bean.login.LoginResultsResultsBean;
import com.selberen.esl.bean.login.SystemCategoryWrap;
import com.selberen.esl.bean.park.ParkBean;
import com.selberen.esl.db.Jurisdiction;
import com.selberen.esl.db.Session;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import me.weyye.hipermission.HiPermission;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class LoginSuccessListener implements Response.Listener<LoginResultsResultsBean> {
    final LoginActivity activity;
    /**
     * These hold the phone and password as entered for this attempt. They are written to
     * preferences only after a successful reply.
     */
    final String phone;
    final String password;


    LoginSuccessListener(LoginActivity activity, String phone, String password) {
        this.activity = activity;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public void onResponse(LoginResultsResultsBean response) {
        // This is called before the branch, so the loading indicator clears on success and on
        // failure alike.
        this.activity.hideLoading();
        // Success needs all five conditions: outer status 0, non-null inner results, inner status
        // 0, a non-null payload and non-null user info. Failing any one of them goes to the toast
        // branch.
        if(response.getStatus() == 0 && response.getResults() != null && response.getResults().getStatus() == 0 && response.getResults().getResults() != null && response.getResults().getResults().getUserInfo() != null) {
            Session session = response.getResults().getResults().getUserInfo();
            // The session key comes from the payload rather than from the user info, and it is set
            // before the session is saved.
            session.setKey(response.getResults().getResults().getKey());
            this.activity.manager.saveSession(session);
            // Each key is written through its own edit and apply. The phone goes under both phone
            // and phone1, and LoginKey holds the user guid.
            this.activity.sp.edit().putBoolean("rememberLogin", true).apply();
            this.activity.sp.edit().putString("phone", this.phone).apply();
            this.activity.sp.edit().putString("pwd", this.password).apply();
            this.activity.sp.edit().putString("phone1", this.phone).apply();
            this.activity.sp.edit().putString("LoginKey", response.getResults().getResults().getUserInfo().getGuid()).apply();
            // Analytics sign-in and crash reports are keyed by the phone number, with the user
            // guid attached as extra crash data.
            MobclickAgent.onProfileSignIn(this.phone);
            CrashReport.setUserId(this.phone);
            CrashReport.putUserData(((BaseActivity)this.activity).context, this.phone, response.getResults().getResults().getUserInfo().getGuid());
            if(response.getResults().getResults().getSystemCategory() != null && !response.getResults().getResults().getSystemCategory().equals("")) {
                List<SystemCategoryWrap> categories = response.getResults().getResults().getSystemCategory();
                ArrayList<Jurisdiction> jurisdictions = new ArrayList<>();
                Iterator<SystemCategoryWrap> categoryIterator = categories.iterator();

                // Flatten every jurisdiction, tagging it with its body, park and system category
                while(categoryIterator.hasNext()) {
                    SystemCategoryWrap wrap = categoryIterator.next();
                    Iterator<BodyJurisdiction> bodyIterator = wrap.getBodyJurisdiction().iterator();

                    while (bodyIterator.hasNext()) {
                        BodyJurisdiction body = bodyIterator.next();
                        Iterator<Jurisdiction> jurisdictionIterator = body.getJurisdiction().iterator();

                        while (jurisdictionIterator.hasNext()) {
                            Jurisdiction jurisdiction = jurisdictionIterator.next();
                            // Each jurisdiction is updated in place with its body's and its
                            // category's IDs and names. For example, two categories whose bodies
                            // hold 2 and 3 jurisdictions yield a list of 5, in iteration order.
                            jurisdiction.setBodyID(body.getBodyID());
                            jurisdiction.setBodyName(body.getBodyName());
                            jurisdiction.setParkID(body.getParkID());
                            jurisdiction.setParkName(body.getParkName());
                            jurisdiction.setSystemCategoryID(wrap.getSystemCategory().getGuid());
                            jurisdiction.setSysteCategorymName(wrap.getSystemCategory().getName());
                            jurisdictions.add(jurisdiction);
                        }
                    }
                }

                if(jurisdictions.size() > 0) {
                    // The whole flattened list replaces the stored jurisdictions before one of
                    // them is chosen as current.
                    this.activity.manager.replaceJurisdictions(jurisdictions);
                    // The last selection is read back from preferences, with empty strings as the
                    // default.
                    String jurisdictionId = this.activity.sp.getString("JurisdictionID", "");
                    String bodyId = this.activity.sp.getString("BodyID", "");
                    // Only when both saved IDs are empty does the first entry become current right
                    // away, with its park saved to the manager and to preferences.
                    if (TextUtils.isEmpty(jurisdictionId) && TextUtils.isEmpty(bodyId)) {
                        this.activity.manager.saveJurisdiction(jurisdictions.get(0));
                        ParkBean park = new ParkBean();
                        park.setName(jurisdictions.get(0).getParkName());
                        park.setGuid(jurisdictions.get(0).getParkID());
                        this.activity.manager.setParkBean(park);
                        this.activity.sp.edit().putString("ParkBeanId", jurisdictions.get(0).getParkID()).apply();
                        this.activity.sp.edit().putString("ParkBeanName", jurisdictions.get(0).getParkName()).apply();
                    } else {
                        // Restore the previously selected jurisdiction, falling back to the first one
                        boolean found = false;

                        for (int index = 0; index < jurisdictions.size(); ++index) {
                            // A match needs both the guid and the body ID to agree, ignoring case.
                            // Saved "ab" with "B1" matches an entry whose guid is "AB" and body is
                            // "b1", but not one whose body is "b2". If only one saved ID is empty,
                            // it matches no non-empty value and the fallback applies.
                            if (jurisdictionId.equalsIgnoreCase(jurisdictions.get(index).getGuid()) && bodyId.equalsIgnoreCase(jurisdictions.get(index).getBodyID())) {
                                this.activity.manager.saveJurisdiction(jurisdictions.get(index));
                                ParkBean park = new ParkBean();
                                park.setName(jurisdictions.get(index).getParkName());
                                park.setGuid(jurisdictions.get(index).getParkID());
                                this.activity.manager.setParkBean(park);
                                this.activity.sp.edit().putString("ParkBeanId", jurisdictions.get(index).getParkID()).apply();
                                this.activity.sp.edit().putString("ParkBeanName", jurisdictions.get(index).getParkName()).apply();
                                found = true;
                                break;
                            }
                        }

                        // When no entry matched, the first entry and its park become current, the
                        // same as on a first login.
                        if (!found) {
                            ParkBean park = new ParkBean();
                            park.setGuid(jurisdictions.get(0).getParkID());
                            park.setName(jurisdictions.get(0).getParkName());
                            this.activity.sp.edit().putString("ParkBeanId", park.getGuid()).apply();
                            this.activity.sp.edit().putString("ParkBeanName", park.getName()).apply();
                            this.activity.manager.setParkBean(park);
                            this.activity.manager.saveJurisdiction(jurisdictions.get(0));
                        }
                    }
                } else {
                    // No jurisdictions: log in as a visitor
                    Jurisdiction visitor = new Jurisdiction();
                    // The visitor entry takes its body and park fields from the park bean the
                    // manager already holds, so getParkBean must return a value here.
                    visitor.setGuid(this.activity.manager.getDictionaryGuid("ESL_YK"));
                    visitor.setName("游客");
                    visitor.setBodyID(this.activity.manager.getParkBean().getGuid());
                    visitor.setBodyName(this.activity.manager.getParkBean().getName());
                    visitor.setParkID(this.activity.manager.getParkBean().getGuid());
                    visitor.setParkName(this.activity.manager.getParkBean().getName());
                    visitor.setSystemCategoryID("574de170-4dc0-4627-9719-34606bb3cf92");
                    visitor.setSysteCategorymName("易安居业主版");
                    visitor.setIsYouKe(true);
                    this.activity.manager.saveJurisdiction(visitor);
                }
            }

            // A missing or empty menu list leaves the stored menus unchanged.
            if(response.getResults().getResults().getSystem_Menu() != null && response.getResults().getResults().getSystem_Menu().size() > 0) {
                this.activity.manager.replaceMenus(response.getResults().getResults().getSystem_Menu());
            }

            // The next step is handed to LoginStoragePermissionCallback, which is built from this
            // listener, once the write-storage permission check completes.
            HiPermission.create(((BaseActivity) this.activity).context).checkSinglePermission("android.permission.WRITE_EXTERNAL_STORAGE", new LoginStoragePermissionCallback(this));
        } else {
            // The inner message is shown when inner results exist, and otherwise the outer one.
            // For example, outer status 0 with inner status 1 shows the inner message.
            this.activity.showToast(response.getResults() != null ? response.getResults().getMsg() : response.getMsg());
        }

    }
}
