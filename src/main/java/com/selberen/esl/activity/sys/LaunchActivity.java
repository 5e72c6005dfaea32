/*
 * Runs the launch screen. onCreate opens the "history" preferences, builds a Baidu location client
 * for one high-accuracy fix with an address, refreshes the cached vote time when needed, and then
 * asks for storage and fine-location permission through HiPermission listeners. The
 * package-visible methods (isAutoLogin, login, startLocationClient, getDictionary, getToken,
 * switchJurisdiction, startMain) are entry points for those listener and response classes, and
 * each method queues one network step on reqQueue. A location with an address and non-zero
 * coordinates leads to a park search; any other result opens SearchParkActivity and closes this
 * screen. Within this class, the main and guide screens are opened only from startMain, which then
 * finishes the activity.
 */
package com.selberen.esl.activity.sys;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.MainActivityNew;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.login.LoginResultsResultsBean;
import com.selberen.esl.bean.onekeydoor.GetToken;
import com.selberen.esl.bean.park.ParkResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.DictionaryWrapBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.bean.vote.VoteTimeNewBean;
import com.selberen.esl.db.Jurisdiction;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DateUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.PhoneUtil;
import com.selberen.esl.util.StatusBarUtil2;
import com.selberen.esl.util.StringUtils;
import com.selberen.esl.util.TokenStore;
import com.selberen.esl.util.VoteTimeStorage;

import me.weyye.hipermission.HiPermission;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import org.xutils.common.util.LogUtil;

public class LaunchActivity extends BaseActivity {
    /**
     * Preference file "history", opened in onCreate. It holds the keys rememberLogin, phone, pwd
     * and isFirst that this class reads, so any method using it must run after onCreate.
     */
    SharedPreferences sp;
    /**
     * Set to this in onCreate and used for intents, toasts and helper calls.
     */
    Context context;
    int loadTime = 0;
    /**
     * Turns the request maps, including the nested HeaderBean, into JSON text, which is then
     * parsed into a JSONObject body.
     */
    private Gson gson = new Gson();

    //百度地图
    public LocationClient mLocationClient;
    /**
     * Registered on mLocationClient in onCreate; its callback stops the client after the first
     * result.
     */
    public LocationReceiver mMyLocationListener;

    /**
     * Automatic login.
     * Checks the network connection first.
     */
    final void isAutoLogin() {
        // Defaults to false, so a missing preference goes straight to loading dictionaries without
        // the connection check.
        if (sp.getBoolean("rememberLogin", false)) {
            //check net
            PhoneUtil.checkConnection(server.getServer(), new LoginCheckCallback(this));
        } else {
            //get base data
            getDictionary();
        }
    }

    /**
     * Logs in with the saved phone number and password.
     */
    final void login() {
        try {
            String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "loginpassword");

            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey("00000000-0000-0000-0000-000000000000");
            headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> map = new HashMap<>();
            map.put("Header", headerBean);
            // Missing preferences yield empty strings, so the request is still sent with blank
            // credentials.
            map.put("LoginName", sp.getString("phone", ""));
            map.put("PassWord", sp.getString("pwd", ""));
            map.put("PhoneModelNo", DeviceInfo.getBrand() + "-" + DeviceInfo.getModel() + "-" + DeviceInfo.getOsVersion());

            // A JSONException while building the body is caught below, and then no login request
            // is queued.
            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            // the password is masked in the log
            JSONObject logObject = new JSONObject(jsonObject.toString());
            // The mask is applied to a separate copy parsed from the string, so the request body
            // keeps the real password.
            logObject.put("PassWord", "******");
            Logger.d((Object) logObject.toString());

            GsonJsonRequest request = new GsonJsonRequest<>(url, LoginResultsResultsBean.class, jsonObject
                    , new LoginResponseListener(this), new LaunchLoginErrorListener(this));

            reqQueue.addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches to the currently selected park.
     */
    private void switchPark() {
        // The request is skipped for guests or when no park is set, because the URL needs the
        // session key and the body needs the park GUID; that case is only logged.
        if (!manager.isGuest() && manager.getParkBean() != null) {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "switchpark");
            Map<String, String> params = new HashMap<>();
            params.put("ParkID", manager.getParkBean().getGuid());

            GsonRequest request = new GsonRequest<>(url, params, BaseBean.class,
                    new LaunchJurisdictionListener(this), new LaunchErrorListener(this));
            reqQueue.addRequest(request);
        } else {
            Logger.d((Object) "小区切换失败-未登录或者小区为空");
        }
    }


    //发起定位
    final void startLocationClient() {
        // Must run after InitLocation so the options are in place; results arrive in
        // LocationReceiver.
        mLocationClient.start();
    }

    /**
     * Set the positioning initialization properties
     */
    private void InitLocation() {
        LocationClientOption option = new LocationClientOption();
        // Set the positioning mode to high accuracy.
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");//设置坐标类型
        // A span of 0 asks for a single fix rather than periodic updates, which matches the stop
        // in LocationReceiver after the first result.
        option.setScanSpan(0);
        // Address lookup is required because LocationReceiver treats an empty address string as a
        // failed fix.
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        this.context = this;

        StatusBarUtil2.setStatusBarColor(this, R.color.gradient_step4, true, true);
        sp = getSharedPreferences("history", MODE_PRIVATE);

        /***
         * 初始化定位sdk
         */
        //声明LocationClient类
        mLocationClient = new LocationClient(getApplicationContext());
        //注册定位监听
        mMyLocationListener = new LocationReceiver();
        // The listener is registered before startLocationClient can start the client, so the first
        // result has a receiver.
        mLocationClient.registerLocationListener(mMyLocationListener);
        //初始化定位
        InitLocation();
        // The vote-time refresh runs apart from the login and location flow.
        initADTime();
        // Storage permission is requested before location permission; each outcome is handled by a
        // listener object that holds this activity.
        HiPermission.create(context)
                .checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new
                        LaunchSdPermissionListener(this));

        //获取定位权限
        getLocationPermission();
    }

    /**
     * Get location permissions
     */
    private void getLocationPermission() {
        HiPermission.create(context)
                .checkSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION, new
                        LaunchPermissionListener(this));
    }

    @Override
    public void onDestroy() {
        // The client is stopped in onStop, here and in the receiver after one result, so leaving,
        // destroying and finishing a fix all end locating.
        mLocationClient.stop();
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the screen repeats the location permission step that onCreate first ran.
        getLocationPermission();
    }

    @Override
    public void onStop() {
        mLocationClient.stop();
        super.onStop();
    }

    /**
     * Searches parks near the given coordinates
     */
    private void searchPark(double longitude, double latitude) {
        String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "searchpark");
        Map<String, String> map = new HashMap<>();
        // Coordinates are sent as decimal strings, for example 116.404 becomes "116.404".
        // Longitude comes first in the parameters, as LocationReceiver passes it.
        map.put("Longitude", longitude + "");
        map.put("Latitude", latitude + "");
        GsonRequest request = new GsonRequest<>(url, map, ParkResultsBean.class
                , new ParkResponseListener(this), new LaunchParkErrorListener(this));

        reqQueue.addRequest(request);
    }

    public class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            hideLoading();
            // A fix is rejected when it is null, has location type 167, lacks an address, or has a
            // latitude or longitude equal to Double.MIN_VALUE or exactly 0. For example, a fix at
            // latitude 0 with a valid address still counts as failed.
            if (location == null || location.getLocType() == 167
                    || StringUtils.isEmpty(location.getAddrStr()) ||
                    location.getLatitude() == Double.MIN_VALUE
                    || location.getLongitude() == Double.MIN_VALUE
                    || location.getLatitude() == 0 || location.getLongitude() == 0) {
                hideLoading();

                // Only type 167 shows the long toast; the other rejected cases go to the park
                // search screen without a message.
                if(location != null && location.getLocType() == 167){
                    Toast.makeText(context, "服务端定位失败，请您检查是否禁用获取位置信息权限，尝试重新请求定位。", Toast.LENGTH_LONG).show();
                }

                Intent intent = new Intent(context, SearchParkActivity.class);
                // SearchParkActivity gets the goMain extra set to true, and finish removes the
                // launch screen from the back stack.
                intent.putExtra("goMain", true);
                startActivity(intent);
                finish();
            } else {
                Logger.d((Object) ("latitude=" + location.getLatitude() +
                        "|longitude=" + location.getLongitude() + "|address=" + location.getAddrStr()));
                searchPark(location.getLongitude(), location.getLatitude());

            }

            // Stop locating after a single result
            if (mLocationClient != null && mLocationClient.isStarted()) {
                mLocationClient.stop();
            }
        }
    }


    /**
     * Loads the base dictionary data, or enters the home page when it is already available.
     */
    final void getDictionary() {
        //read cache
        if (manager.hasDictionaries()) {
            // Cached dictionaries skip the network call. Otherwise DictionaryResponseListener
            // receives the DictionaryWrapBean.
            startMain();
        } else {
            String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "dictionary");
            Map<String, Object> param = new HashMap<>();
            param.put("Android", "ESL_");

            // The parameter map is passed through server.buildParams before it is sent.
            GsonRequest request = new GsonRequest<>(url, server.buildParams(param), DictionaryWrapBean.class,
                    new DictionaryResponseListener(this), new DictionaryErrorListener(this));
            reqQueue.addRequest(request);
        }
    }

    /***
     * Enters the home page
     */
    private void goMain() {
        // The selector is a constant literal, so the first case always runs; both cases open
        // MainActivityNew and differ only in the log text.
        switch ("ESL_TYP1") {
            case "ESL_TYP1"://易安居
                startActivity(new Intent(context, MainActivityNew.class));
                Logger.d((Object) "易安居:ESL_TYP1");
                break;
            default:
                startActivity(new Intent(context, MainActivityNew.class));
                Logger.d((Object) "易安居Default:ESL_TYP1");
                break;
        }
    }

    final void startMain() {
        // isFirst defaults to false, so a device without the flag sees GuideActivity. When the
        // flag is set, the park switch request is queued and the main screen is opened.
        if (sp.getBoolean("isFirst", false)) {
            switchPark();
            goMain();
        } else {
            startActivity(new Intent(context, GuideActivity.class));
        }
        // Finishes in both branches, so back navigation does not return to the launch screen.
        finish();
    }

    /** Get the access Token*/
    final void getToken() {
        // Without a session there is no key for the URL or header, so the method returns without a
        // request.
        if (manager.getSession() == null) {
            return;
        }
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(),
                    "gettoken");

            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> map = new HashMap<>();
            map.put("Header", headerBean);
            map.put("Token", "");

            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            Logger.d((Object) jsonObject.toString());

            GsonJsonRequest request = new GsonJsonRequest<>(url, GetToken.class, jsonObject
                    , new TokenResponseListener(this), new LaunchTokenErrorListener(this));
            reqQueue.addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.d((Object) "获取Token失败");
            // A body that cannot be built also clears the stored token through TokenStore.
            TokenStore.clearToken(context);
        }
    }


    /**
     * Switches to the given jurisdiction
     */
    final void switchJurisdiction(Jurisdiction jurisdiction) {
        // Any exception while building the request is printed, and then no request is queued.
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "switchjurisdiction");
            Map<String, Object> param = new HashMap<>();
            param.put("CategoryID", jurisdiction.getSystemCategoryID());
            param.put("JurisdictionID", jurisdiction.getGuid());
            param.put("BodyID", jurisdiction.getBodyID());
            param.put("ClientID", "dc0ed610-4949-4da3-995a-28f1b392a7c8");
            // The jurisdiction is handed to the success listener so it is available when the
            // switch response arrives.
            GsonRequest request = new GsonRequest<>(url, server.buildParams(param), BaseBean.class,
                    new LaunchRoleSwitchListener(this, jurisdiction), new LaunchRoleErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void getVoteTime(){
        String url = server.buildVoteUrl("GetVoteTime");
        // The form request carries only the URL, and VoteTimeCallback handles the response.
        OkHttpRequestBuilder builder = OkHttpUtils.post();
        builder.url(url);
        ((PostFormBuilder) builder).build().execute(new VoteTimeCallback(this));
    }

    /**
     * 投票时间
     */
    private void initADTime() {
        // With no cached vote time, the fetch runs at once. With a cached one, compareDay between
        // its stored time and now decides.
        if (VoteTimeStorage.getVoteTimeObject(context) != null) {
            // The cached object is read again and cast to VoteTimeNewBean.DataBean; its
            // getDataTime value is used as epoch milliseconds for the Date.
            long getDataTime = ((VoteTimeNewBean.DataBean) VoteTimeStorage.getVoteTimeObject(context)).getGetDataTime();
            Date date = new Date(getDataTime);
            Date nowDate = new Date(System.currentTimeMillis());
            try {
                // Any result other than -1 refetches, while -1 only logs and keeps the cache. A
                // ParseException skips the fetch entirely.
                if (DateUtil.compareDay(date, nowDate) != -1) {
                    //间隔一天之后重新保存数据
                    getVoteTime();
                } else {
                    LogUtil.d("时间未过一天，不获取投票时间");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            getVoteTime();
        }
    }
}
