/*
 * Login screen with two routes. Password login checks the phone, hashes the password with
 * DigestUtil and posts both to the loginpassword service. WeChat login launches the WeChat SDK;
 * the result comes back as a local broadcast, and an ERR_OK code is exchanged for an access token
 * through a direct WeChat HTTP call. The other steps (token check, user info, wechatcheck,
 * wechatlogin, wechatbind, door list and token fetch) are methods that each queue one request on
 * reqQueue with its own listener class. Fields such as accessToken, openID, myDialog and
 * cbAgreement are package-private, so those classes in this package can reach them.
 */
package com.selberen.esl.activity.sys;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.application.ESLApplication;
import com.selberen.esl.bean.login.LoginResultsBean;
import com.selberen.esl.bean.login.LoginResultsResultsBean;
import com.selberen.esl.bean.onekeydoor.GetToken;
import com.selberen.esl.bean.onekeydoor.HBMJDoorListResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.bean.wechat.WeChatLoginResultsBean;
import com.selberen.esl.bean.wechat.WeChatResultsBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.copyright.CopyRightDialog;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.DigestUtil;
import com.selberen.esl.util.PhoneUtil;
import com.selberen.esl.util.TokenStore;
import com.selberen.esl.view.TimeButton;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.HashMap;
import java.util.Map;


import org.json.JSONException;
import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

/**
 * 登录
 *
 */

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private ImageView   ivBack;
    private EditText    etPhone;
    private EditText    etYzm;
    private EditText    etPassword;
    private TimeButton  tbCode;
    private Button      bLogin;
    private ImageView   bWeixinLogin;
    private TextView    tvRegister;   // 注册
    private TextView    tvForgetPWD;  // 忘记密码
    private ImageView   ivShowPwd;    // 显示密码
    private ImageView   ivLogo;       // Logo
    /**
     * True while the password field shows plain text; onClick flips it together with the icon and
     * the input type.
     */
    private boolean     showPwd = false;

    private Gson gson = new Gson();
    private ESLApplication mESLApplication;
    private WeChatLoginReceiver receiver; // 微信登录监听广播
    /**
     * Built once in initView with the same fixed login key that login() uses, and reused as the
     * Header of every WeChat service call, since no session exists yet at that point.
     */
    private HeaderBean mHeaderBean; // 网络请求的表头
    /**
     * Preferences file "history"; initView fills the phone field from its phone1 key.
     */
    SharedPreferences sp;
    /**
     * Privacy-policy dialog; initView creates it at most once per activity instance, and only
     * while the SPUtils flag isRead is false.
     */
    CopyRightDialog dialog;
    String mPhone;
    int loadTime = 0;

    /**
     * 用微信返回的code获取access_token
     *
     * @param code
     */
    private void getAccessToken(String code) {
        String url;
        // 项目类型，0：ESL_TYP1
        int project = "ESL_TYP1".hashCode() == -1385636505 ? 0 : -1;
        switch (project) {
            case 0:
                String b = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=";
                // The code from the auth broadcast is appended to the query; AccessTokenListener
                // receives the raw response text, and AccessTokenErrorListener receives any
                // network failure.
                url = b + code + "&grant_type=authorization_code";

                StringRequest stringRequest0 = new StringRequest(Request.Method.GET, url,
                        new AccessTokenListener(this), // Response.Listener
                        new AccessTokenErrorListener(this)); // Response.ErrorListener

                reqQueue.addRequest(stringRequest0);
                break;

            case 1:
                String c = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID_2&secret=YOUR_WECHAT_APP_SECRET_2&code=";
                url = c + code + "&grant_type=authorization_code";

                StringRequest stringRequest1 = new StringRequest(Request.Method.GET, url,
                        new AccessTokenListener(this), // Response.Listener
                        new AccessTokenErrorListener(this)); // Response.ErrorListener

                reqQueue.addRequest(stringRequest1);
                break;

            default:
                String d = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=";
                url = d + code + "&grant_type=authorization_code";

                StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                        new AccessTokenListener(this), // Response.Listener
                        new AccessTokenErrorListener(this)); // Response.ErrorListener

                reqQueue.addRequest(stringRequest);
                break;
        }
    }


    /**
     * 获取门禁列表
     */
    final void getDoorList() {
        // A logged-in session is required; without one nothing is sent and neither listener is
        // called.
        if (manager.getSession() == null) {
            return;
        }

        try {
            // The session key goes both into the service URL and into the Header's login key.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "doorlisthb");

            // 表头
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion("" + AppVersionUtil.getVersionCode(context));
            headerBean.setClientVersion(DeviceInfo.getOsVersion());

            // 请求的数据
            Map<String, Object> map = new HashMap<>();
            map.put("Header", headerBean);

            // The map is serialized by Gson and parsed again into an org.json object because
            // GsonJsonRequest takes a JSONObject body; a JSONException here is only logged and no
            // request is sent.
            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            LogUtil.log(jsonObject.toString());

            GsonJsonRequest request = new GsonJsonRequest<>(url,
                    HBMJDoorListResultsBean.class,
                    jsonObject,
                    new DoorListSuccessListener(this), // Response.Listener
                    new DoorListErrorListener(this)); // Response.ErrorListener

            reqQueue.addRequest(request);

        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.log("获取门禁列表失败");
        }
    }

    /**
     * 获取Token
     */
    final void getToken() {
        // Same session precondition as getDoorList: with no session the method returns without a
        // request.
        if (manager.getSession() == null) {
            return;
        }

        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "gettoken");

            // 表头
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion("" + AppVersionUtil.getVersionCode(context));
            headerBean.setClientVersion(DeviceInfo.getOsVersion());

            // 请求的数据
            Map<String, Object> map = new HashMap<>();
            map.put("Header", headerBean);
            // Token is sent as an empty string; the reply is parsed as GetToken and passed to
            // LoginTokenResponseListener.
            map.put("Token", "");

            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            LogUtil.log(jsonObject.toString());

            GsonJsonRequest request = new GsonJsonRequest<>(url,
                    GetToken.class,
                    jsonObject,
                    new LoginTokenResponseListener(this), // Response.Listener
                    new TokenErrorListener(this)); // Response.ErrorListener

            reqQueue.addRequest(request);

        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.log("获取Token失败");
            // Unlike getDoorList, a failure to build the body also clears the stored token.
            TokenStore.clearToken(context);
        }
    }

    /**
     * This receiver is registered in initView for the local action
     * "com.selberen.esl.WXLoginResultReceiver" and unregistered in onDestroy. The result code uses
     * the action string as its extra key, and -9999 is used when that extra is absent.
     */
    class WeChatLoginReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // -9999 equals none of the BaseResp error codes handled in weixinResult, so a
            // broadcast without the extra falls through its switch and does nothing.
            int resultCode = intent.getIntExtra("com.selberen.esl.WXLoginResultReceiver", -9999);
            String code = intent.getStringExtra("code");
            weixinResult(resultCode, code);
        }
    }

    /**
     * Checks the current accessToken and openID against WeChat's sns/auth endpoint; both must
     * already be set, since a null field is concatenated as the text "null". WeChatErrcodeListener
     * receives the raw reply.
     */
    final void isAccessTokenIsInvalid() {
        String url = "https://api.weixin.qq.com/sns/auth?access_token=" + accessToken + "&openid=" + openID;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new WeChatErrcodeListener(this), // Response.Listener
                new WeChatErrorListener(this)); // Response.ErrorListener

        reqQueue.addRequest(stringRequest);
    }

    /**
     * WeChat token state, package-private so listener classes can set it; getUserInfo and
     * isAccessTokenIsInvalid read accessToken and openID.
     */
    long expires_in;
    String accessToken, refreshToken, openID;

    /**
     * Requests the WeChat profile for the current accessToken and openID; WeChatCheckListener
     * receives the raw reply text and UserInfoErrorListener receives failures.
     */
    final void getUserInfo() {
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openID;

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new WeChatCheckListener(this), // Response.Listener
                new UserInfoErrorListener(this)); // Response.ErrorListener

        reqQueue.addRequest(stringRequest);
    }


    /**
     * 账号登陆
     */
    private void login(String mPhone, String mPwd, String mLoginPwd) {

        try {
            // Loading is shown before the body is built; if a JSONException occurs this method
            // only prints it and does not hide the indicator.
            showLoading("登录中");
            // No session exists before login, so a fixed login key is used in both the URL and the
            // header.
            String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "loginpassword");

            // 表头
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey("00000000-0000-0000-0000-000000000000");
            headerBean.setVersion("" + AppVersionUtil.getVersionCode(context));
            headerBean.setClientVersion(DeviceInfo.getOsVersion());

            // 登录请求
            Map<String, Object> map = new HashMap<>();
            map.put("Header", headerBean);
            map.put("LoginName", mPhone);
            // PassWord carries the DigestUtil hash computed in onClick, not the typed text.
            map.put("PassWord", mPwd);
            // Brand, model and OS version are joined with hyphens; for example, brand X, model Y
            // and OS 9 give "X-Y-9".
            map.put("PhoneModelNo", DeviceInfo.getBrand() + "-" + DeviceInfo.getModel() + "-" + DeviceInfo.getOsVersion());

            JSONObject jsonObject = new JSONObject(gson.toJson(map));

            GsonJsonRequest request = new GsonJsonRequest<>(url,
                    LoginResultsResultsBean.class,
                    jsonObject,
                    new LoginSuccessListener(this, mPhone, mPwd), // Response.Listener
                    new LoginHideErrorListener(this)); // Response.ErrorListener

            reqQueue.addRequest(request);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Bind dialog created by showWeChatLogin; weChatBind and weChatReg dismiss it when their body
     * cannot be built, so it must exist before either of them runs.
     */
    Dialog myDialog;

    /**
     * 微信登录，绑定手机号
     */
    final void showWeChatLogin(final JSONObject jsonObject) {
        // jsonObject is the WeChat profile; WeChatBindClickListener keeps it and passes it to
        // weChatBind together with the phone and code typed here. The local etPhone and tbCode
        // refer to the dialog's views, not the activity's.
        View view = LayoutInflater.from(this).inflate(R.layout.item_wechat_dialog, null);
        myDialog = new Dialog(this, R.style.dialog);
        myDialog.getWindow().setGravity(Gravity.CENTER);
        myDialog.getWindow().setContentView(view);

        final EditText etPhone = view.findViewById(R.id.et_phone);
        final EditText etCode = view.findViewById(R.id.et_YZM);
        TimeButton tbCode = (TimeButton) view.findViewById(R.id.tbCode);
        // cbAgreement is rebound to this dialog's checkbox each time the dialog is built, and
        // onActivityResult ticks it on the 131/132 result.
        cbAgreement = view.findViewById(R.id.cbAgreement);

        TextView tvAgreement = view.findViewById(R.id.tvAgreement);
        tvAgreement.setOnClickListener(new AgreementClickListener(this));

        tbCode.setOnClickListener(new SendCodeClickListener(this, etPhone, tbCode));

        // 注册用户
        TextView tvBind = (TextView) view.findViewById(R.id.tvBind);
        tvBind.setOnClickListener(new WeChatBindClickListener(this, etPhone, etCode, jsonObject));

        //直接关闭对话框
        TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(new DismissDialogClickListener(this));

        // Back and outside touches do not close it, so only tvCancel or code can; any dismissal
        // runs LoadingDismissListener.
        myDialog.setCancelable(false);
        myDialog.setOnDismissListener(new LoadingDismissListener(this));
        myDialog.show();

    }

    /**
     * Null until showWeChatLogin runs, so onActivityResult's 131/132 branch depends on that dialog
     * having been shown.
     */
    CheckBox cbAgreement;

    /**
     * 微信登录，注册，绑定手机号
     *
     * @param jsonObject
     * @param phone
     * @param yzm
     */
    final void weChatBind(JSONObject jsonObject, String phone, String yzm) {
        // jsonObject must contain unionid, nickname, sex and headimgurl; getString throws
        // JSONException for a missing key, which hides loading and dismisses the dialog without
        // sending anything.
        try {
            String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "wechatbind");

            // 登录请求
            Map<String, Object> map = new HashMap<>();
            map.put("Unionid", jsonObject.getString("unionid"));
            map.put("Nickname", jsonObject.getString("nickname"));
            map.put("Sex", jsonObject.getString("sex"));
            map.put("HeadImgurl", jsonObject.getString("headimgurl"));
            map.put("LoginName", phone);
            // Code is the SMS verification code the user typed in the bind dialog.
            map.put("Code", yzm);
            map.put("Header", mHeaderBean);

            JSONObject json = new JSONObject(gson.toJson(map));
            LogUtil.log(json.toString());

            // WeChatLoginResponseListener receives the original profile as well, in addition to
            // the bind result.
            GsonJsonRequest request = new GsonJsonRequest<>(url,
                    WeChatLoginResultsBean.class,
                    json,
                    new WeChatLoginResponseListener(this, jsonObject), // Response.Listener
                    new LoginErrorListener(this)); // Response.ErrorListener

            reqQueue.addRequest(request);

        } catch (JSONException e) {
            hideLoading();
            myDialog.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * 微信登录，校验用户
     *
     * @param jsonObject
     */
    final void weChatCheck(JSONObject jsonObject) {
        // Loading starts here; on a JSONException it is hidden again, and otherwise the listeners
        // decide when it ends.
        showLoading("登录中");
        try {
            String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "wechatcheck");

            // 登录请求
            Map<String, Object> map = new HashMap<>();
            // Only unionid identifies the user for the check; the full profile travels to
            // WeChatLoginListener instead.
            map.put("Unionid", jsonObject.getString("unionid"));
            map.put("Header", mHeaderBean);

            JSONObject json = new JSONObject(gson.toJson(map));
            LogUtil.log(json.toString());

            GsonJsonRequest request = new GsonJsonRequest<>(url,
                    WeChatResultsBean.class,
                    json,
                    new WeChatLoginListener(this, jsonObject), // Response.Listener
                    new WeChatCheckErrorListener(this)); // Response.ErrorListener

            reqQueue.addRequest(request);

        } catch (JSONException e) {
            hideLoading();
            e.printStackTrace();
        }
    }

    /**
     * 微信快捷登录
     */
    final void weChatLogin(JSONObject jsonObject) {
        // Only unionid is read from jsonObject. The reply goes to WeChatLoginSessionListener.
        try {
            // Unlike weChatCheck, this method neither shows nor hides loading, so a JSONException
            // leaves the indicator as the caller set it.
            String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "wechatlogin");

            // 登录请求
            Map<String, Object> map = new HashMap<>();
            map.put("Unionid", jsonObject.getString("unionid"));
            map.put("Header", mHeaderBean);

            JSONObject json = new JSONObject(gson.toJson(map));
            LogUtil.log(json.toString());

            GsonJsonRequest request = new GsonJsonRequest<>(url,
                    LoginResultsBean.class,
                    json,
                    new WeChatLoginSessionListener(this), // Response.Listener
                    new LoginToastErrorListener(this)); // Response.ErrorListener

            reqQueue.addRequest(request);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 微信注册
     */
    private void weChatReg(JSONObject jsonObject) {
        // Sends the same four profile fields as weChatBind, but no phone number or verification
        // code.
        try {
            String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "wechatreg");

            Map<String, Object> map = new HashMap<>();
            map.put("Unionid", jsonObject.getString("unionid"));
            map.put("Nickname", jsonObject.getString("nickname"));
            map.put("Sex", jsonObject.getString("sex"));
            map.put("HeadImgurl", jsonObject.getString("headimgurl"));
            map.put("Header", mHeaderBean);

            JSONObject json = new JSONObject(gson.toJson(map));
            LogUtil.log(json.toString());

            GsonJsonRequest request = new GsonJsonRequest<>(url,
                    WeChatResultsBean.class,
                    json,
                    new WeChatResponseListener(this, jsonObject), // Response.Listener
                    new WeChatRegErrorListener(this)); // Response.ErrorListener

            reqQueue.addRequest(request);

        } catch (JSONException e) {
            // Like weChatBind, a body-building failure dismisses myDialog, which therefore must
            // already exist.
            hideLoading();
            myDialog.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * 获取到微信返回值(接受到广播后的操作)
     *
     * @param resultCode 结果码(返回值)
     * @param code       微信返回的code
     */
    private void weixinResult(int resultCode, String code) {
        // Only ERR_OK continues, by exchanging the code for a token; cancel, denial and unknown
        // codes stop the flow here and leave the loading shown on launch for onResume to hide.
        switch (resultCode) {
            case BaseResp.ErrCode.ERR_OK: // 状态正常
                getAccessToken(code);
                break;

            case BaseResp.ErrCode.ERR_USER_CANCEL: // 取消
                break;

            case BaseResp.ErrCode.ERR_AUTH_DENIED: // 拒绝
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both ResetPwdActivity and RegisterActivity are started with request code 109; a 110
        // result returns a phone, and data must be non-null for that case.
        if (requestCode == 109 && resultCode == 110) {
            etPhone.setText(data.getStringExtra("phone"));
        }
        // A 131/132 result marks the agreement as accepted in the bind dialog.
        if (requestCode == 131 && resultCode == 132) {
            cbAgreement.setChecked(true);
        }
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivLogo = (ImageView) findViewById(R.id.ivLogo); // Logo
        etPhone = (EditText) findViewById(R.id.et_phone);
        etYzm = (EditText) findViewById(R.id.et_YZM);
        etPassword = (EditText) findViewById(R.id.et_password);
        tbCode = (TimeButton) findViewById(R.id.tbCode);
        bLogin = (Button) findViewById(R.id.b_login);
        bWeixinLogin = (ImageView) findViewById(R.id.b_weixin_login); // 微信登录
        tvRegister = (TextView) findViewById(R.id.tv_register); // 注册
        tvForgetPWD = (TextView) findViewById(R.id.tv_forget_password); // 忘记密码
        ivShowPwd = (ImageView) findViewById(R.id.ivShowPwd);

        tbCode.setOnClickListener(this);
        bLogin.setOnClickListener(this);
        bWeixinLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvForgetPWD.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ivShowPwd.setOnClickListener(this);

        // 记录上次登录的手机号
        sp = getSharedPreferences("history", Context.MODE_PRIVATE);
        mESLApplication = (ESLApplication) getApplication();

        // 注册微信登录结果的广播接收器
        receiver = new WeChatLoginReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.selberen.esl.WXLoginResultReceiver"); // 微信登录回调广播
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter); // 将该广播接收器注册到本地广播管理器中

        mHeaderBean = new HeaderBean();
        mHeaderBean.setLoginKey("00000000-0000-0000-0000-000000000000");
        mHeaderBean.setVersion("" + AppVersionUtil.getVersionCode(context));
        mHeaderBean.setClientVersion(DeviceInfo.getOsVersion());

        // 按项目类型设置Logo，0：ESL_TYP1
        int project = "ESL_TYP1".hashCode() == -1385636505 ? 0 : -1;
        switch (project) {
            case 1:
                ivLogo.setBackgroundResource(R.mipmap.login);
                break;

            case 0:
            default:
                ivLogo.setBackgroundResource(R.mipmap.login_phone);
                break;
        }
        // 有登录成功账号时，文本框显示登录手机号--不显示密码
        etPhone.setText(sp.getString("phone1", ""));
        // 隐私政策弹框
        if(dialog==null&&!SPUtils.getInstance().getBoolean("isRead",false)){
            dialog = new CopyRightDialog();
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tbCode: // 获取验证码
                // The phone is validated first; the timer starts right after sendSms, without
                // waiting for the server's reply.
                String phone = etPhone.getText().toString();
                if (!PhoneUtil.isMobile(phone)) {
                    showToast("请输入正确的手机号");
                    etPhone.requestFocus();
                    return;
                }

                sendSms(phone); // 发送验证码
                tbCode.startTimer(); // 已发送
                break;

            case R.id.b_weixin_login: // Go to weChatLogin
                // Loading stays up while WeChat is in front; the outcome arrives through
                // WeChatLoginReceiver and weixinResult.
                showLoading("发起微信登录");
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "none";
                ESLApplication.wxApi.sendReq(req); // 唤起微信
                break;

            case R.id.b_login: // Go to Login
                String mobile = etPhone.getText().toString();
                if (!PhoneUtil.isMobile(mobile)) {
                    showToast("请输入正确的手机号");
                    etPhone.requestFocus();
                    return;
                }

                String password = etPassword.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    showToast("请输入密码");
                    etPassword.requestFocus();
                    return;
                }
                // The empty check uses the raw text, so a password of only spaces passes it and
                // the empty string left by trim is hashed. mLoginPwd is the raw text trimmed.
                String mPwd = DigestUtil.encrypt(password.trim());
                String mLoginPwd = password;
                login(mobile.trim(), mPwd, mLoginPwd.trim());
                break;

            case R.id.tv_forget_password: // Go To ResetPwdActivity
                Intent intent = new Intent(context, ResetPwdActivity.class);
                // Request code 109 lets onActivityResult take a phone number back from this screen
                // or from registration.
                startActivityForResult(intent, 109);
                break;

            case R.id.tv_register: // Go To 注册 Activity
                intent = new Intent(context, RegisterActivity.class);
                startActivityForResult(intent, 109);
                break;

            case R.id.ivShowPwd: // 显示密码
                // Each click swaps the icon and the input type between hidden and visible
                // password.
                if (showPwd) {
                    showPwd = false;
                    ivShowPwd.setBackgroundResource(R.mipmap.pwd_close);
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    showPwd = true;
                    ivShowPwd.setBackgroundResource(R.mipmap.pwd_open);
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;

            case R.id.ivBack: // 退出
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initView();
    }

    @Override
    public void onDestroy() {
        // A failure while unregistering is only logged, so super.onDestroy still runs.
        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.log("广播关闭异常");
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The countdown is cleared when the screen is left, and onResume sets it up again.
        tbCode.clearTimer();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Clears any indicator left over from launching WeChat or from an earlier request, then
        // restores the timer's texts and its length of 60000.
        hideLoading();
        tbCode.initTimer();
        tbCode.setTextAfter("后重发").setTextBefore("获取验证码").setLength(60000L);
        super.onResume();
    }
}
