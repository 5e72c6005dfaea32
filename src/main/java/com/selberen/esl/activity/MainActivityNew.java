/*
 * Hosts the main screen with bottom tabs. Five tab bars swap fragments inside fl_container: each
 * switch hides every known fragment, adds the chosen one if it is not yet added, and shows it, all
 * in one transaction, while resetTabBtn and the status bar color follow the selection. onCreate
 * wires the views, adds only the home fragment, may send a one-off install report, and registers
 * three local broadcast receivers that onDestroy unregisters. The login receiver registers push
 * for the session Guid again. The logout receiver wipes stored credentials and session data and
 * opens LoginActivity. Permission results are routed by request code to appInstall, SSPActivity or
 * HBMJActivity.
 */
package com.selberen.esl.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.home.onekeydoor.hbmj.ble.HBMJActivity;
import com.selberen.esl.activity.home.ssp.SSPActivity;
import com.selberen.esl.activity.sys.LoginActivity;
import com.selberen.esl.web.FragmentUtil;
import com.selberen.esl.bean.authentication.AuthenticationResultsBean;
import com.selberen.esl.bean.onekeydoor.ParkDoorResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.bean.sys.VersionResults;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.fragment.main.CommunityMainFragment;
import com.selberen.esl.fragment.main.HomeServicesFragment;
import com.selberen.esl.fragment.main.MainFragmentNew2;
import com.selberen.esl.fragment.main.MyFragmentNew2;
import com.selberen.esl.fragment.main.NeighborWebViewFragment;
import com.selberen.esl.fragment.main.WorkspaceFragmentNew;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.util.ActivityStack;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.ParkStorage;
import com.selberen.esl.util.StatusBarUtil2;
import com.selberen.esl.view.ConfirmDialog;
import com.selberen.esl.view.GuideView;
import com.selberen.esl.view.GuidesView;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.umeng.message.PushAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.orhanobut.logger.Logger;
import org.xutils.common.util.LogUtil;

public class MainActivityNew extends BaseActivity implements View.OnClickListener {

    /**
     * Looked up by hand in initView, unlike the ButterKnife-bound fields below, so they are null
     * until initView runs.
     */
    private RelativeLayout rlMain, rlCommunity, rlMy;
    /**
     * Injected by ButterKnife.bind in onCreate through the generated binding class; initView
     * relies on these already being set when it attaches click listeners.
     */
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;
    @BindView(R.id.rl_workspace)
    RelativeLayout rlWorkspace;
    private ImageView ivMain, ivCommunity, ivMy;
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.iv_workspace)
    ImageView ivWorkspace;
    private TextView tvMain, tvCommunity, tvMy;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_workspace)
    TextView tvWorkspace;
    /**
     * The home tab fragment. It is created in initView, and the other tab branches of onClick call
     * stopMarquee on it without a null check.
     */
    private MainFragmentNew2 MainFragmentNew = null;
    /**
     * Web fragment for the shop tab, built from the server base URL plus the shop page path.
     */
    private FragmentUtil shopWebViewFragment = null;
    private CommunityMainFragment communityFragment = null;
    private NeighborWebViewFragment neighborWebViewFragment = null;
    private HomeServicesFragment servicesFragment = null;
    private MyFragmentNew2 myFragment = null;
    private WorkspaceFragmentNew workspaceFragment = null;
    private VersionResults mVersionResults;
    private GuideView guideView;
    private GuidesView guidesView;
    private View mView;
    private Gson gson = new Gson();
    private LoginReceiver loginReceiver;
    private FinishReceiver finishReceiver;
    private LogoutReceiver logoutReceiver;
    /**
     * The "history" preferences, holding the first-run flags, the upgrade version code and the
     * saved login fields that the logout receiver clears.
     */
    SharedPreferences sp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        // Must run before initView, which attaches listeners to the bound rlShop and rlWorkspace.
        ButterKnife.bind(this);
        StatusBarUtil2.setStatusBarColor(this, R.color.WHITE_FFFFFF, true, false);
        sp = getSharedPreferences("history", MODE_PRIVATE);

        // initView already calls appInstall, so the upgrade info written just below only affects
        // appInstall on a later launch.
        initView();
        Beta.checkUpgrade(false, false);
        // getUpgradeInfo can return null when no upgrade information is available, so the prefs
        // are only touched when it returns an object.
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        // Example: the upgrade info has versionCode 12 and the installed app is 11. On the next
        // launch appInstall sees 12 ≠ 11 and skips the report; once version 12 is installed the
        // codes match and the report is sent.
        if (upgradeInfo != null) {
            Logger.e(new Gson().toJson(upgradeInfo));
            sp.edit().putBoolean("isFirstRun", true).apply();
            sp.edit().putInt("versionCode", upgradeInfo.versionCode).apply();
        }


        // Each receiver gets its own filter with a single action, so the login, finish and logout
        // broadcasts reach only their matching receiver; all three are unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        //只有持有相同的action的接受者才能接收此广播
        filter.addAction("com.selberen.esl.login");
        loginReceiver = new LoginReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(loginReceiver, filter);

        IntentFilter filter2 = new IntentFilter();
        //只有持有相同的action的接受者才能接收此广播
        filter2.addAction("com.selberen.esl.finish");
        finishReceiver = new FinishReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(finishReceiver, filter2);

        sp = context.getSharedPreferences("history", MODE_PRIVATE);
        sp.edit().putBoolean("isFirst", true).apply();
        IntentFilter filter3 = new IntentFilter();
        //只有持有相同的action的接受者才能接收此广播
        filter3.addAction("com.selberen.esl.logout");
        logoutReceiver = new LogoutReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(logoutReceiver, filter3);

        // addAlias dereferences getSession(), so it only runs when a session exists.
        if (DbManager.getInstance().getSession() != null) {
            addAlias();
        }
    }

    /**
     * Binds the push alias, using the session Guid with alias type "ESL". If no user info id is
     * stored, it first registers the device with a callback that receives the PushAgent and the
     * Guid; otherwise it binds the alias directly.
     */
    private void addAlias() {
        String token = DbManager.getInstance().getUserInfoId();
        String id = DbManager.getInstance().getSession().getGuid();
        PushAgent instance = PushAgent.getInstance(context);
        if (TextUtils.isEmpty(token)) {
            instance.register(new DeviceTokenCallback(this, instance, id));
        } else {
            instance.addAlias(id, "ESL", new AliasBindCallback(this));
        }
    }


    /**
     * Fires on the local "com.selberen.esl.login" broadcast. When a session exists, it registers
     * push again with a callback carrying the session Guid.
     */
    public class LoginReceiver extends BroadcastReceiver {

        final MainActivityNew activity = MainActivityNew.this;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (DbManager.getInstance().getSession() != null) {
                String id = DbManager.getInstance().getSession().getGuid();
                PushAgent instance = PushAgent.getInstance(context);
                instance.register(new LoginPushRegisterCallback(LoginReceiver.this, instance, id));
            }
        }
    }

    public class FinishReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.d("初始化完成");
        }
    }

    /**
     * Acts only when the broadcast's "type" extra is -4; a missing extra reads as 0, and then the
     * broadcast is ignored.
     */
    public class LogoutReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            int type = intent.getIntExtra("type", 0);
            if (type == -4) {

                // Blanks each stored login field so that the next login screen starts with no
                // remembered credentials.
                sp.edit().putBoolean("rememberLogin", false).apply();
                sp.edit().putString("phone", "").apply();
                sp.edit().putString("LoginKey", "").apply();
                sp.edit().putString("SystemCategoryID", "").apply();
                sp.edit().putString("Guid", "").apply();
                sp.edit().putString("BodyID", "").apply();
                sp.edit().putString("JurisdictionID", "").apply();

                // Wrapped in try because getSession() may already be null here, and the resulting
                // exception is caught so the rest of the cleanup still runs.
                try {
                    String id = DbManager.getInstance().getSession().getGuid();
                    if (!TextUtils.isEmpty(id)) {
                        PushAgent.getInstance(context).deleteAlias(id, "ESL", new LogoutAliasCallback(this));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DbManager.getInstance().clearSession();
                DbManager.getInstance().clearJurisdictions();
                ParkStorage.clearParkObject(context);
                Logger.e("登录失效，请重新登录！");
                showToast("登录失效，请重新登录！");
                // Finishes every other activity except this one and then opens LoginActivity;
                // NEW_TASK is set because the intent is started from the receiver's context.
                ActivityStack.finishOthers(MainActivityNew.class);
                Intent intent1 = new Intent(context, LoginActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);

            }
        }
    }

    private void initView() {
        rlMain = findViewById(R.id.rl_main);
        rlCommunity = findViewById(R.id.rl_community);
        rlMy = findViewById(R.id.rl_my);
        ivMain = findViewById(R.id.iv_main);
        ivCommunity = findViewById(R.id.iv_community);
        ivMy = findViewById(R.id.iv_my);
        tvMain = findViewById(R.id.tv_main);
        tvCommunity = findViewById(R.id.tv_community);
        tvMy = findViewById(R.id.tv_my);

        rlMain.setOnClickListener(this);
        rlCommunity.setOnClickListener(this);
        rlMy.setOnClickListener(this);
        rlShop.setOnClickListener(this);
        rlWorkspace.setOnClickListener(this);

        // All tab fragments are created up front, but only the home fragment is added here; the
        // others are added the first time their tab is chosen.
        MainFragmentNew = new MainFragmentNew2();
        shopWebViewFragment = FragmentUtil.newInstance(server.getServer() + "/Shopping/ShopIndex.html");
        communityFragment = new CommunityMainFragment();
        neighborWebViewFragment = new NeighborWebViewFragment();
        servicesFragment = new HomeServicesFragment();
        myFragment = new MyFragmentNew2();
        workspaceFragment = new WorkspaceFragmentNew();

        /**
         * 第一次进入首页
         */
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, MainFragmentNew).show(MainFragmentNew).commit();

        appInstall();

        // When app notifications are turned off, a single-button dialog asks the user to enable
        // them; its confirm handler gets this activity.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            ConfirmDialog dialog = new ConfirmDialog(context, R.style.MyDialogStyleBottom);
            dialog.setTitleText("请打开APP通知开关");
            dialog.setMessage("确保您能及时收到投诉报修相关推送信息！");
            dialog.setSingleButton();
            dialog.setConfirmListener(new NotificationSettingsListener(this));

            dialog.show();
        }
    }

    private void smoothSwitchScreen() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            ViewGroup decorView = (ViewGroup) this.findViewById(android.R.id.content);
            int statusBarHeight = getResources().getDimensionPixelSize(getResources().getIdentifier("status_bar_height", "dimen", "android"));
            decorView.setPadding(0, statusBarHeight, 0, 0);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Does not call super, so nothing is written into outState for this activity.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }


    /**
     * Same switch as the community tab, but without the guest check and without calling
     * stopMarquee on the home fragment.
     */
    public void goNeihbor() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        /**
         * 重置颜色
         **/
        resetTabBtn();
        //改图片&&文案的颜色
        ivCommunity.setImageResource(R.mipmap.maintab_community_selected);
        tvCommunity.setTextColor(ContextCompat.getColor(context, R.color.RED_E6331));

        // Hides whichever tab was showing, so only the fragment shown below remains visible after
        // the commit.
        hideFragments(transaction);
        if (neighborWebViewFragment == null) {
            neighborWebViewFragment = new NeighborWebViewFragment();
        }

        if (!neighborWebViewFragment.isAdded()) {
            transaction.add(R.id.fl_container, neighborWebViewFragment);
        }
        transaction.show(neighborWebViewFragment).commit();
        StatusBarUtil2.setStatusBarColor(this, R.color.GRAY_ECECEC, false, false);
    }

    /**
     * Every tab branch follows the same order: reset all tab styles, highlight the chosen tab,
     * hide all fragments, create the fragment if it is null, add it if it is not yet added, then
     * show it and commit. Adding it twice would throw, which is why isAdded is checked.
     */
    @Override
    public void onClick(View view) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.rl_main:
                // 重置颜色
                resetTabBtn();
                //改图片&&文案的颜色
                ivMain.setImageResource(R.mipmap.maintab_home_selected);
                tvMain.setTextColor(ContextCompat.getColor(context, R.color.RED_E6331));

                hideFragments(transaction);
                if (MainFragmentNew == null) {
                    MainFragmentNew = new MainFragmentNew2();
                }

                if (!MainFragmentNew.isAdded()) {
                    transaction.add(R.id.fl_container, MainFragmentNew);
                }
                // The home fragment is told when it is selected, and every other branch calls
                // stopMarquee on it. Those calls have no null check and rely on initView
                // having created it.
                MainFragmentNew.startMarquee();

                transaction.show(MainFragmentNew).commit();
                StatusBarUtil2.setStatusBarColor(this, R.color.WHITE_FFFFFF, true, false);
                break;
            case R.id.rl_workspace:
                resetTabBtn();
                //改图片&&文案的颜色
                ivWorkspace.setImageResource(R.mipmap.maintab_workspace_selected);
                tvWorkspace.setTextColor(ContextCompat.getColor(context, R.color.RED_E6331));

                hideFragments(transaction);
                if (workspaceFragment == null) {
                    workspaceFragment = new WorkspaceFragmentNew();
                }

                if (!workspaceFragment.isAdded()) {
                    transaction.add(R.id.fl_container, workspaceFragment);
                }
                MainFragmentNew.stopMarquee();

                transaction.show(workspaceFragment).commit();
                StatusBarUtil2.setStatusBarColor(this, R.color.WHITE_FFFFFF, true, false);
                break;
            case R.id.rl_shop:
                resetTabBtn();
                //改图片&&文案的颜色
                ivShop.setImageResource(R.mipmap.maintab_shop_selected);
                tvShop.setTextColor(ContextCompat.getColor(context, R.color.RED_E6331));

                hideFragments(transaction);
                if (shopWebViewFragment == null) {
                    shopWebViewFragment = FragmentUtil.newInstance(server.getServer() + "/Shopping/ShopIndex.html");
                }
                if (!shopWebViewFragment.isAdded()) {
                    transaction.add(R.id.fl_container, shopWebViewFragment);
                }
                MainFragmentNew.stopMarquee();

                transaction.show(shopWebViewFragment).commit();
                // The shop tab is the only one with a red status bar; the community tab uses gray
                // and the rest use white.
                StatusBarUtil2.setStatusBarColor(this, R.color.RED_E6331, true, false);
                break;
            case R.id.rl_community:
                // Guests get alertDialog and no tab change; the transaction started above is never
                // committed, so nothing changes on screen.
                if (manager.isGuest()) {
                    alertDialog();
                } else {
                    resetTabBtn();
                    //改图片&&文案的颜色
                    ivCommunity.setImageResource(R.mipmap.maintab_community_selected);
                    tvCommunity.setTextColor(ContextCompat.getColor(context, R.color.RED_E6331));

                    hideFragments(transaction);
                    if (neighborWebViewFragment == null) {
                        neighborWebViewFragment = new NeighborWebViewFragment();
                    }

                    if (!neighborWebViewFragment.isAdded()) {
                        transaction.add(R.id.fl_container, neighborWebViewFragment);
                    }
                    MainFragmentNew.stopMarquee();
                    transaction.show(neighborWebViewFragment).commit();
                    StatusBarUtil2.setStatusBarColor(this, R.color.GRAY_ECECEC, false, false);
                }

                break;
            case R.id.rl_my:
                resetTabBtn();
                //改图片&&文案的颜色
                ivMy.setImageResource(R.mipmap.maintab_my_selected);
                tvMy.setTextColor(ContextCompat.getColor(context, R.color.RED_E6331));

                hideFragments(transaction);
                if (myFragment == null) {
                    myFragment = new MyFragmentNew2();
                }
                if (!myFragment.isAdded()) {
                    transaction.add(R.id.fl_container, myFragment);
                }
                MainFragmentNew.stopMarquee();

                transaction.show(myFragment).commit();
                StatusBarUtil2.setStatusBarColor(this, R.color.WHITE_FFFFFF, true, false);
                break;
        }
    }

    /**
     * 重置底部tab的图片和文字颜色
     */
    protected void resetTabBtn() {
        //图片
        ivMain.setImageResource(R.mipmap.maintab_home_unselected);
        ivCommunity.setImageResource(R.mipmap.maintab_community_unselected);
        ivMy.setImageResource(R.mipmap.maintab_my_unselected);
        ivShop.setImageResource(R.mipmap.maintab_shop_unselected);
        ivWorkspace.setImageResource(R.mipmap.maintab_workspace_unselected);

        //文本
        tvMain.setTextColor(ContextCompat.getColor(context, R.color.GRAY_1));
        tvCommunity.setTextColor(ContextCompat.getColor(context, R.color.GRAY_1));
        tvMy.setTextColor(ContextCompat.getColor(context, R.color.GRAY_1));
        tvShop.setTextColor(ContextCompat.getColor(context, R.color.GRAY_1));
        tvWorkspace.setTextColor(ContextCompat.getColor(context, R.color.GRAY_1));
    }

    /**
     * 隐藏Fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (MainFragmentNew != null) {
            transaction.hide(MainFragmentNew);
        }
        if (neighborWebViewFragment != null) {
            transaction.hide(neighborWebViewFragment);
        }
        if (servicesFragment != null) {
            transaction.hide(servicesFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }
        if (shopWebViewFragment != null) {
            transaction.hide(shopWebViewFragment);
        }
        if (workspaceFragment != null) {
            transaction.hide(workspaceFragment);
        }
    }

    /**
     * Unregisters the three receivers registered in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(context).unregisterReceiver(loginReceiver);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(logoutReceiver);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(finishReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the key when the base class's double-back handling reports that it handled it.
        if (doubleBackToExit(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to myFragment without checking the request code; this relies on
        // initView having created myFragment.
        myFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each branch looks only at the first grant result. For code 400 that is ACCESS_FINE_LOCATION,
     * the first entry in location()'s request, so if fine location is granted but storage is
     * denied, HBMJActivity still opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // appInstall runs whether or not permission 300 is granted; a denial also shows the
        // permission prompt.
        if (requestCode == 300) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                appInstall();
            } else {
                appInstall();
                getPermission("缺少获取手机信息权限！");
            }
        } else if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(context, SSPActivity.class));
            } else {
                getPermission("请授权APP使用相机权限！");
            }
        } else if (requestCode == 400) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(context, HBMJActivity.class));
            } else {
                getPermission("请授权APP获取位置信息权限！");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Reports the install only when isFirstRun is true and the stored versionCode is either 0 or
     * equal to this app's version code. Example: on a fresh install neither key exists, so the
     * defaults true and 0 pass and the report is sent. The outcome is handled by the listener
     * objects given this activity.
     */
    private void appInstall() {
        // Both defaults, true and 0, make a missing key count as a first run.
        if (sp.getBoolean("isFirstRun", true) && (sp.getInt("versionCode", 0) == 0 || sp.getInt("versionCode", 0) == AppVersionUtil.getVersionCode(context))) {
            Logger.d("第一次运行");
            try {
                String api = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "addtappinstall");
                Map<String, String> params = new HashMap<>();
                params.put("Type", DeviceInfo.getModel() + "");
                params.put("VersionApp", AppVersionUtil.getVersionCode(context) + "");
                params.put("VersionPhone", DeviceInfo.getOsVersion() + "");
                params.put("Client", "YOUR_CLIENT_ID");
                GsonRequest<BaseBean> gsonRequest = new GsonRequest<>(api, server.buildParams(params), BaseBean.class, new InstallStatsResponseListener(MainActivityNew.this), new InstallStatsErrorListener(MainActivityNew.this));
                reqQueue.addRequest(gsonRequest);
            } catch (Exception e) {
                Logger.d("第一次运行--安装统计失败" + e.getMessage());
                e.printStackTrace();
            }
        } else {
            Logger.d("不是第一次运行");
        }
    }

    //查询是否认证
    final void authentication(final int ihs) {
        // Requires a session and a park bean; the session key is used both in the URL and in the
        // header.
        String api = server.buildServiceUrl(manager.getSession().getKey(),
                "isauthentication");
        HeaderBean header = new HeaderBean();
        header.setLoginKey(manager.getSession().getKey());
        header.setVersion(AppVersionUtil.getVersionCode(context) + "");
        header.setClientVersion(DeviceInfo.getOsVersion());
        Map<String, Object> params = new HashMap<>();
        params.put("ParkID", manager.getParkBean().getGuid());
        params.put("Header", header);
        try {
            // The map is serialized with Gson and parsed back into a JSONObject for the JSON
            // request; a parse failure is only printed, and no request is sent.
            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            Logger.d(jsonObject.toString());
            // ihs is passed unchanged to the response listener, which decides what to do with the
            // authentication result.
            GsonJsonRequest<AuthenticationResultsBean> gsonRequest = new GsonJsonRequest<>(api, AuthenticationResultsBean.class, jsonObject, new AuthenticationResponseListener(MainActivityNew.this, ihs), new LoadingErrorListener(MainActivityNew.this));
            reqQueue.addRequest(gsonRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.rl_shop)
    public void onViewClicked() {
    }


    /**
     * Opens HBMJActivity directly when all five permissions are already granted; otherwise it
     * requests all five under code 400, and onRequestPermissionsResult opens HBMJActivity if the
     * first of them is granted.
     */
    public void location() {
        boolean ACCESS_FINE_LOCATION = selfPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        boolean ACCESS_COARSE_LOCATION = selfPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        boolean ACCESS_WIFI_STATE = selfPermissionGranted(Manifest.permission.ACCESS_WIFI_STATE);
        boolean CHANGE_WIFI_STATE = selfPermissionGranted(Manifest.permission.CHANGE_WIFI_STATE);
        boolean WRITE_EXTERNAL_STORAGE = selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (ACCESS_FINE_LOCATION && ACCESS_COARSE_LOCATION && ACCESS_WIFI_STATE && CHANGE_WIFI_STATE && WRITE_EXTERNAL_STORAGE) {
            Intent intent = new Intent(context, HBMJActivity.class);
            startActivity(intent);
        } else {
            ActivityCompat.requestPermissions(MainActivityNew.this, new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_WIFI_STATE,
                            Manifest.permission.CHANGE_WIFI_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    400);
        }
    }


    private void getDoorList() {
        try {
            String api = server.buildServiceUrl(manager.getSession().getKey(),
                    "doorlist");
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> params = new HashMap<>();
            params.put("Header", header);
            params.put("Guid", manager.getSession().getGuid());
            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            Logger.d(jsonObject.toString());
            GsonJsonRequest<ParkDoorResultsBean> gsonRequest = new GsonJsonRequest<>(api, ParkDoorResultsBean.class, jsonObject, new ParkDoorResponseListener(MainActivityNew.this), new PublicityErrorListener(MainActivityNew.this));
            reqQueue.addRequest(gsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }

    }


}
