/*
 * "My" page fragment whose header switches among three arrangements: logged in, guest panel and
 * logged out. loadAuthentication picks between them. A guest session goes straight to the
 * logged-out arrangement, while any other session posts an "isauthentication" request whose result
 * goes to UserStateListener and its error listener. The login and logout receivers re-run
 * loadAuthentication; the logout one first wipes the stored login preferences and the DbManager
 * session and jurisdictions. The three show methods all set the visibility of the same ten views,
 * so a view added to one arrangement must be set in all three.
 */
package com.selberen.esl.fragment.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.bean.authentication.AuthenticationResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.LogUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;

/**
 * 我的
 */
public class MyFragmentNew extends BaseFragment implements View.OnClickListener {
    /**
     * Session store read for the guest flag, session key, park and jurisdiction; the show methods
     * also read DbManager.getInstance() directly.
     */
    protected DbManager session;
    private RelativeLayout loggedInPanel;
    private CircleImageView avatarImage;

    private TextView loginButton;
    private RelativeLayout guestPanel;
    private TextView loginTextOne;
    private TextView loginTextTwo;
    private TextView loginTextThree;
    private TextView userNameText;
    private TextView bodyNameText;
    private LinearLayout memberSection;
    private LinearLayout memberSettingsSection;

    private LinearLayout memberOrdersSection;



    private TextView profileEditText;
    private ImageView vipBadgeImage;
    private TextView registerLabel;
    private TextView guestNameText;
    /**
     * Serializes the request map to a string so it can be parsed back as the JSON body.
     */
    private Gson gson = new Gson();   //序列化器
    /**
     * Holds the login preferences that the logout receiver clears.
     */
    private SharedPreferences prefs;


    /**
     * 查询用户当前状态
     */
    private void loadAuthentication() {
        // Guest sessions make no network call and see the logged-out arrangement.
        if (session.isGuest()) {
            showLoggedOut();
            LogUtil.log("changeUserState------------unLogin");
        } else {
            try {
                String url = server.buildServiceUrl(session.getSession().getKey(), "isauthentication");
                // The header carries the login key, the app version code as a string (a code of 42
                // becomes "42") and the OS version.
                HeaderBean headerBean = new HeaderBean();
                headerBean.setLoginKey(session.getSession().getKey());
                headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
                headerBean.setClientVersion(DeviceInfo.getOsVersion());
                Map<String, Object> map = new HashMap<>();
                map.put("ParkID", session.getParkBean().getGuid());
                map.put("Header", headerBean);
                // Gson turns the map, including the nested HeaderBean, into a JSON string, which
                // is then parsed into the JSONObject that GsonJsonRequest takes. A JSONException
                // here is only printed, and no request is queued.
                JSONObject jsonObject = new JSONObject(gson.toJson(map));
                GsonJsonRequest<AuthenticationResultsBean> gsonRequest = new GsonJsonRequest<>(
                        url,
                        AuthenticationResultsBean.class,
                        jsonObject,
                        new UserStateListener(this),
                        new MyFragmentNewUserStateErrorListener(this));
                reqQueue.addRequest(gsonRequest);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }


    /**
     * Logged-in arrangement: the profile panel and VIP badge are shown, the guest panel and login
     * button hidden, the member sections shown and the three login hints hidden. The user name
     * comes from the DbManager singleton's session and the body name from the jurisdiction's name.
     */
    final void showLoggedIn() {
        loggedInPanel.setVisibility(View.VISIBLE);
        vipBadgeImage.setVisibility(View.VISIBLE);
        guestPanel.setVisibility(View.GONE);
        loginButton.setVisibility(View.GONE);
        profileEditText.setOnClickListener(this);
        userNameText.setText(DbManager.getInstance().getSession().getUserName());
        bodyNameText.setText(session.getJurisdiction().getName());
        LogUtil.log("----------"+ServerConfig.getInstance().buildFileUrl(DbManager.getInstance().getSession().getImgUrl()));
        // Glide loads the avatar from the full file URL built from the session's image path and
        // shows the default male avatar until it arrives.
        DrawableTypeRequest<String> requestBuilder =  Glide.with(context).load(ServerConfig.getInstance().buildFileUrl(DbManager.getInstance().getSession().getImgUrl()));
        requestBuilder.placeholder(R.mipmap.ic_avatar_male);
        requestBuilder.into(avatarImage);
        memberSection.setVisibility(View.VISIBLE);
        memberOrdersSection.setVisibility(View.VISIBLE);
        memberSettingsSection.setVisibility(View.VISIBLE);
        loginTextOne.setVisibility(View.GONE);
        loginTextTwo.setVisibility(View.GONE);
        loginTextThree.setVisibility(View.GONE);
    }

    /**
     * Guest arrangement, which matches the logged-in one except for three things. The guest panel
     * replaces the profile panel and badge, the user name goes into guestNameText, and the guest
     * panel, not the profile-edit text, gets this fragment as its click listener.
     */
    final void showGuest() {
        loggedInPanel.setVisibility(View.GONE);
        vipBadgeImage.setVisibility(View.GONE);
        guestPanel.setVisibility(View.VISIBLE);
        guestNameText.setText(DbManager.getInstance().getSession().getUserName());
        loginButton.setVisibility(View.GONE);
        guestPanel.setOnClickListener(this);
        DrawableTypeRequest<String> requestBuilder =  Glide.with(context).load(ServerConfig.getInstance().buildFileUrl(DbManager.getInstance().getSession().getImgUrl()));
        requestBuilder.placeholder(R.mipmap.ic_avatar_male);
        requestBuilder.into(avatarImage);
        memberSection.setVisibility(View.VISIBLE);
        memberOrdersSection.setVisibility(View.VISIBLE);
        memberSettingsSection.setVisibility(View.VISIBLE);
        loginTextOne.setVisibility(View.GONE);
        loginTextTwo.setVisibility(View.GONE);
        loginTextThree.setVisibility(View.GONE);
    }

    /**
     * Logged-out arrangement: the avatar is reset to the default image directly with no URL
     * loaded, and of the toggled views only the login button and the three login hints stay
     * visible.
     */
    private void showLoggedOut() {
        avatarImage.setImageResource(R.mipmap.ic_avatar_male);
        loggedInPanel.setVisibility(View.GONE);
        vipBadgeImage.setVisibility(View.GONE);
        guestPanel.setVisibility(View.GONE);
        loginButton.setVisibility(View.VISIBLE);
        loginButton.setOnClickListener(this);
        memberSection.setVisibility(View.GONE);
        memberOrdersSection.setVisibility(View.GONE);
        memberSettingsSection.setVisibility(View.GONE);
        loginTextOne.setVisibility(View.VISIBLE);
        loginTextTwo.setVisibility(View.VISIBLE);
        loginTextThree.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.llMyAllOrder, R.id.llMyOrderBinding, R.id.llOrderLeadBack, R.id.llOrderHistory, R.id.llExitLogin})
    public void onViewClicked(View view) {
        throw null;
    }

    // This copy keeps no handler for its panels; MyFragmentNew2, the "my" tab, handles them.
    @Override
    public void onClick(View v) {
    }

    /**
     * 登录完成的广播
     */
    public class LoginReceiver extends BroadcastReceiver {

        /**
         * loadAuthentication only queues a request, so the register label is set right away from
         * the guest flag, before the server answers.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            loadAuthentication();
            if(session.isGuest()){
                registerLabel.setVisibility(View.GONE);
            }else {
                registerLabel.setVisibility(View.VISIBLE);
            }

        }
    }




    /**
     * 登出完成的广播
     */
    public class LogoutReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as 0; only type -4 does anything.
            int type = intent.getIntExtra("type", 0);
            if (type == -4) {
                // Each preference is written through its own edit and apply. The remember-login
                // flag is turned off, and the stored phone, login key and ids are emptied.
                prefs.edit().putBoolean("rememberLogin",false).apply();  //关闭免密登录
                prefs.edit().putString("phone","").apply();
                prefs.edit().putString("LoginKey","").apply();
                prefs.edit().putString("SystemCategoryID","").apply();
                prefs.edit().putString("Guid","").apply();
                prefs.edit().putString("BodyID","").apply();
                prefs.edit().putString("JurisdictionID","").apply();
                // The session and jurisdictions are cleared before loadAuthentication runs, so the
                // reload reads the state left after logout.
                DbManager.getInstance().clearSession();
                DbManager.getInstance().clearJurisdictions();
                loadAuthentication();
            }

        }
    }

}
