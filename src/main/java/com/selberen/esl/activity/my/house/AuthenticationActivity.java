/*
 * Confirms that the signed-in user owns a chosen house. init copies the park, building, unit,
 * floor and number ids from the launching intent. The code button validates the phone and posts a
 * house-id lookup, and submit validates phone and code and posts the owner authentication. Every
 * request builds a Header from the session key, app version code and OS version, serialises a map
 * with Gson, reparses it as a JSONObject and queues a GsonJsonRequest whose listener objects
 * handle the reply. houseId is sent by authentication and sendSms but never assigned in this
 * class, so it stays empty unless something else in the package sets it.
 */
package com.selberen.esl.activity.my.house;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.build.HouseIDResultsBean;
import com.selberen.esl.bean.build.SmsResultsBean;
import com.selberen.esl.bean.login.LoginResultsResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.PhoneUtil;
import com.selberen.esl.util.StatusBarUtil;
import com.selberen.esl.view.TimeButton;

import java.util.HashMap;
import java.util.Map;


import org.json.JSONException;
import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class AuthenticationActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tbCode)
    TimeButton tbCode;
    /**
     * Opened in init on the history preferences file. login reads the phone and pwd keys from it,
     * so login needs init to have run first.
     */
    SharedPreferences sp;
    /**
     * Filled from intent extras in init; an absent extra replaces the empty default with null.
     */
    private String parkId = "";
    private String buildId = "";
    private String unitId = "";
    private String floorId = "";
    private String numId = "";
    String houseId = "";

    /**
     * Posts to ownerauthentication the header, houseId as Guid, the park and building ids, and the
     * typed phone and code; unit, floor and number are not sent. The HouseIDResultsBean reply goes
     * to AuthenticationSubmitListener and failures go to AuthErrorToastListener.
     */
    private void authentication() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "ownerauthentication");

            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> params = new HashMap<>();
            params.put("Header", header);
            params.put("Guid", houseId);
            params.put("ParkID", parkId);
            params.put("BuildID", buildId);
            params.put("Phone", etPhone.getText().toString());
            params.put("PhoneCode", etCode.getText().toString());

            // Gson turns the map, nested header included, into a JSON string that is reparsed as
            // the JSONObject body that GsonJsonRequest takes. That reparse is what can throw the
            // JSONException caught below, which ends in a data-error toast and no request.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(params));

            LogUtil.debug(jsonObject.toString());

            GsonJsonRequest<HouseIDResultsBean> gsonRequest = new GsonJsonRequest<>(url, HouseIDResultsBean.class,
                    jsonObject, new AuthenticationSubmitListener(AuthenticationActivity.this), new AuthErrorToastListener(this));
            // Queued asynchronously, so the method returns before any reply and results arrive
            // only through the listeners.
            reqQueue.addRequest(gsonRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * First request of the code-button flow. It asks gethouseidbyotherinfo for the house matching
     * building, unit, floor and number, without the park id. The HouseIDResultsBean reply goes to
     * HouseIdResponseListener and failures go to AuthenticationVolleyErrorListener.
     */
    private void getHouseId() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "gethouseidbyotherinfo");

            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> params = new HashMap<>();
            params.put("Header", header);
            params.put("BuildID", buildId);
            params.put("UnitNo", unitId);
            params.put("Layer", floorId);
            params.put("Number", numId);

            JSONObject jsonObject = new JSONObject(new Gson().toJson(params));

            LogUtil.debug(jsonObject.toString());

            GsonJsonRequest<HouseIDResultsBean> gsonRequest = new GsonJsonRequest<>(url, HouseIDResultsBean.class,
                    jsonObject, new HouseIdResponseListener(this), new AuthenticationVolleyErrorListener(this));
            reqQueue.addRequest(gsonRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * Must run after ButterKnife.bind because it configures tbCode. It sets the status bar, opens
     * the preferences, gives the code button its before and after texts and a length of 60000,
     * then reads the five ids.
     */
    private void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(activity, true);
        StatusBarUtil.setStatusBarColor(activity, R.color.color2);
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        sp = getSharedPreferences("history", Context.MODE_PRIVATE);
        tbCode.initTimer();
        tbCode.setTextAfter("重新获取").setTextBefore("获取验证码").setLength(60000);
        parkId = getIntent().getStringExtra("parkId");
        buildId = getIntent().getStringExtra("buildId");
        unitId = getIntent().getStringExtra("unitId");
        floorId = getIntent().getStringExtra("floorId");
        numId = getIntent().getStringExtra("numId");
    }

    /**
     * Signs in through loginpassword with the phone and pwd saved in preferences, or empty strings
     * if they are absent. It passes a constant key to both the URL and the header instead of the
     * session key. PhoneModelNo joins brand, model and OS version with hyphens, so brand A, model
     * B and version 9 give A-B-9. Any exception is only printed, so unlike the other requests a
     * failure shows no toast.
     */
    final void login() {
        try {
            String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "loginpassword");

            HeaderBean header = new HeaderBean();
            header.setLoginKey("00000000-0000-0000-0000-000000000000");
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> map = new HashMap<>();
            map.put("Header", header);
            map.put("LoginName", sp.getString("phone", ""));
            map.put("PassWord", sp.getString("pwd", ""));
            map.put("PhoneModelNo", DeviceInfo.getBrand() + "-" +
                    DeviceInfo.getModel() + "-" + DeviceInfo.getOsVersion());
            JSONObject jsonObject = new JSONObject(new Gson().toJson(map));

            GsonJsonRequest<LoginResultsResultsBean> gsonRequest = new GsonJsonRequest<>(url,
                    LoginResultsResultsBean.class, jsonObject,
                    new LoginSuccessListener(this), new SilentAuthErrorListener(this));
            reqQueue.addRequest(gsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the typed phone and the current houseId to sendsmshouseower, so HouseID carries
     * whatever houseId holds at call time. The SmsResultsBean reply goes to
     * AuthenticationSmsListener and failures go to AuthenticationErrorListener.
     */
    final void sendSms() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "sendsmshouseower");

            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> map = new HashMap<>();
            map.put("Header", header);
            map.put("Phone", etPhone.getText().toString());
            map.put("HouseID", houseId);
            JSONObject jsonObject = new JSONObject(new Gson().toJson(map));

            LogUtil.debug(jsonObject.toString());

            GsonJsonRequest<SmsResultsBean> gsonRequest = new GsonJsonRequest<>(url,
                    SmsResultsBean.class, jsonObject,
                    new AuthenticationSmsListener(this), new AuthenticationErrorListener(this));
            reqQueue.addRequest(gsonRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * Layout comes before bind, and bind before init, since init uses the bound code button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        // Clears the code button's timer before the base teardown runs.
        tbCode.clearTimer();
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tbCode, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tbCode:
                // Checks run in order: empty first, then PhoneUtil.isMobile. Only a number that
                // passes both starts the lookup, and nothing here starts the button's countdown.
                CharSequence phone = etPhone.getText();
                if (TextUtils.isEmpty(phone.toString())) {
                    showToast("请填写手机号");
                } else if (!PhoneUtil.isMobile(phone.toString())) {
                    showToast("请填写正确手机号");
                } else {
                    getHouseId();
                }
                break;
            case R.id.btn_submit:
                CharSequence phone2 = etPhone.getText();
                if (TextUtils.isEmpty(phone2.toString())) {
                    showToast("请填写手机号");
                } else if (!PhoneUtil.isMobile(phone2.toString())) {
                    showToast("请填写正确手机号");
                } else if (TextUtils.isEmpty(etCode.getText().toString())) {
                    showToast("请填写验证码");
                } else {
                    showToast("认证中...");
                    authentication();
                }
                break;
        }
    }
}
