/*
 * Builds the "my" tab. It shows one of three header layouts: showUnlogged for guests, and
 * showLoggedInUser or showUserInfo for signed-in users. Taps on its entries open native screens or
 * BridgeWebViewActivity pages on the configured server. checkAuthentication refreshes that header
 * and runs on view creation, resume, unhiding, local login and logout broadcasts, and after
 * request 150 returns with result 151. Changing the avatar goes from the storage-permission result
 * to the image picker, then onActivityResult base64-encodes the chosen file and uploadImages posts
 * it. session must be assigned before initData runs, because initData and checkAuthentication read
 * it.
 */
package com.selberen.esl.fragment.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.selberen.esl.R;
import com.selberen.esl.activity.community.complaint.ComplaintNewActivity;
import com.selberen.esl.activity.community.quickrepair.QuickRepairNewActivity;
import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.activity.home.payment.PaymentRecordActivity;
import com.selberen.esl.activity.my.activity.ActivityActivity;
import com.selberen.esl.activity.my.activity.MyActivityActivity;
import com.selberen.esl.activity.my.house.HouseActivity;
import com.selberen.esl.activity.my.house.HouseAddActivity;
import com.selberen.esl.activity.my.score.ScoreActivity;
import com.selberen.esl.activity.my.user.UserDetailsActivityNew;
import com.selberen.esl.activity.sys.CopyrightActivity;
import com.selberen.esl.activity.sys.LoginActivity;
import com.selberen.esl.activity.sys.NotificationSetActivity;
import com.selberen.esl.activity.sys.SettingActivity;
import com.selberen.esl.adapter.list.StringArrayAdapter;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.bean.ImageUpBean;
import com.selberen.esl.bean.ImageWrapResultsBean;
import com.selberen.esl.bean.authentication.AuthenticationResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.BitmapUtils;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.ImageDisplayUtil;
import com.selberen.esl.util.LogUtil;
import com.selberen.esl.zxing.activity.CaptureActivity;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFragmentNew2 extends BaseFragment implements View.OnClickListener {

    /**
     * One Gson instance is reused to turn request body maps into JSON text before they are wrapped
     * in JSONObject.
     */
    private Gson gson = new Gson();
    private RelativeLayout houseAddLayout;
    private RelativeLayout userLayout;
    private TextView houseView;
    Unbinder unbinder;
    private TextView activityView;
    private TextView shareView;
    private TextView cartView;
    private TextView nameView;
    private TextView ownerView;
    private CircleImageView avatarView;
    private TextView loginView;
    private ImageView settingsView;
    private TextView feedbackView;
    private TextView aboutView;
    private TextView orderView;
    private TextView loggedInNameView;
    SharedPreferences preferences;
    TextView logoutView;
    /**
     * Both receivers are registered with LocalBroadcastManager in initData and unregistered in
     * onDestroyView, so each created view gets its own pair.
     */
    private LogoutReceiver logoutReceiver;
    private LoginReceiver loginReceiver;
    private Tencent tencentApi;
    private TextView versionView;
    private LinearLayout upgradeLayout;
    /**
     * Holds the images for the next upload; onActivityResult clears it and adds exactly one item
     * before calling uploadImages.
     */
    private List<ImageUpBean> imageList = new ArrayList<>();
    /**
     * Receives the results that onActivityResult forwards to Tencent; every outcome ends up as a
     * toast.
     */
    public QqAuthListener qqListener = new QqAuthListener();
    /**
     * A new dialog is assigned on every showShareDialog call, so this field only refers to the
     * latest one.
     */
    Dialog shareDialog;
    /**
     * Assigned DbManager.getInstance() in onCreateView, so it is the same object the display
     * methods reach through DbManager.getInstance() directly.
     */
    protected DbManager session;

    /**
     * Resolves every view this fragment keeps. It must run before initData, which sets text,
     * visibility and listeners on these fields.
     */
    private void bindViews(View view) {
        cartView = view.findViewById(R.id.my_bmgw_tv);
        shareView = view.findViewById(R.id.my_jryp_tv);
        activityView = view.findViewById(R.id.my_hd_tv);
        houseView = view.findViewById(R.id.my_fw_tv);
        houseAddLayout = view.findViewById(R.id.my_fw_tj_rl);
        userLayout = view.findViewById(R.id.my_yh_rl);
        loginView = view.findViewById(R.id.my_jrdl_tv);
        loggedInNameView = view.findViewById(R.id.my_yhdc_tv);
        nameView = view.findViewById(R.id.my_yhm_tv);
        ownerView = view.findViewById(R.id.my_dz_tv);
        avatarView = view.findViewById(R.id.my_avatar_iv);
        settingsView = view.findViewById(R.id.my_lyt_set_iv);
        feedbackView = view.findViewById(R.id.my_yjfk_tv);
        aboutView = view.findViewById(R.id.my_gywm_tv);
        orderView = view.findViewById(R.id.my_jrwd_tv);
        logoutView = view.findViewById(R.id.my_tc_et);
        versionView = view.findViewById(R.id.my_bb_tv);
        upgradeLayout = view.findViewById(R.id.my_bb_ll);
        // The order, wallet and message-setting entries that onClick handles.
        for (int id : new int[]{R.id.my_dd_ll, R.id.my_jldd_ll, R.id.my_sjda_ll, R.id.my_jb_ll, R.id.my_yhq_ll, R.id.my_swjl_ll}) {
            view.findViewById(id).setOnClickListener(this);
        }
    }


    /**
     * Compresses to PNG at quality 100, which is lossless. When isRecycle is true the bitmap is
     * recycled only after its bytes are in the stream, so the caller must not draw it afterwards.
     * A failure to close the stream is printed and the bytes are still returned.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap, boolean isRecycle){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if(isRecycle){
            bitmap.recycle();
        }

        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Appends the current milliseconds to the name, for example "avatar" at 12345 ms gives
     * "avatar12345". A null name yields only the digits.
     */
    final String withTimestamp(String fileName) {
        return fileName == null ? String.valueOf(System.currentTimeMillis())
                : fileName + System.currentTimeMillis();
    }

    /**
     * Posts the given image URL as "ImgUrl" to the updateuserphoto service. The session key is
     * part of the URL, so a logged-in session is required. Success goes to AvatarResultListener
     * and failure to MyFragmentNew2AvatarErrorListener, both holding this fragment.
     */
    final void uploadUserPhoto(String urlString) {
        String url = server.buildServiceUrl(session.getSession().getKey(), "updateuserphoto");
        Map<String, Object> body = new HashMap<>();
        body.put("ImgUrl", urlString);
        GsonRequest<BaseBean> request = new GsonRequest<>(url, server.buildParams(body), BaseBean.class, new AvatarResultListener(this), new MyFragmentNew2AvatarErrorListener(this));
        reqQueue.addRequest(request);
    }


    /**
     * Guests get showUnlogged at once and no request is sent. Otherwise the park Guid and a header
     * with login key, app version code and OS version go to isauthentication, and
     * AuthStateListener receives the reply. getParkBean() is read here without the null check
     * onClick uses, which is why onResume and onHiddenChanged wrap this call in a catch.
     */
    final void checkAuthentication() {

                if (session.isGuest()) {
                    showUnlogged();
                    LogUtil.d("changeUserState------------unLogin");
                } else {
                    String url = server.buildServiceUrl(session.getSession().getKey(), "isauthentication");
                    HeaderBean header = new HeaderBean();
                    header.setLoginKey(session.getSession().getKey());
                    header.setVersion(AppVersionUtil.getVersionCode(context) + "");
                    header.setClientVersion(DeviceInfo.getOsVersion());

                    Map<String, Object> body = new HashMap<>();
                    body.put("ParkID", session.getParkBean().getGuid());
                    body.put("Header", header);
                    try {
                        // GsonJsonRequest takes a JSONObject, so the map goes through Gson text
                        // first. If parsing fails, the error is printed and no request is queued.
                        JSONObject jsonObject = new JSONObject(gson.toJson(body));
                        LogUtil.debug(jsonObject.toString());
                        GsonJsonRequest<AuthenticationResultsBean> request =
                                new GsonJsonRequest<>(url, AuthenticationResultsBean.class, jsonObject,
                                        new AuthStateListener(this),
                                        new MyFragmentNew2AuthStateErrorListener(this));
                        reqQueue.addRequest(request);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
    }

    /**
     * Creates the Tencent instance and opens the "history" preferences that LogoutReceiver and the
     * upgrade entry also write. It registers the login receiver and then the logout receiver,
     * reusing one filter variable for both actions. Finally it refreshes the header before binding
     * listeners.
     */
    private void initData() {
        tencentApi = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity().getApplicationContext());
        preferences = context.getSharedPreferences("history", Context.MODE_PRIVATE);
        IntentFilter logoutFilter = new IntentFilter();
        logoutFilter.addAction("com.selberen.esl.login");
        loginReceiver = new LoginReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(loginReceiver, logoutFilter);
        logoutFilter = new IntentFilter();
        logoutFilter.addAction("com.selberen.esl.logout");
        logoutReceiver = new LogoutReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(logoutReceiver, logoutFilter);
        checkAuthentication();
        // Shows "V" followed by the version name, with "_debug" appended on debug builds.
        versionView.setText("V" + AppVersionUtil.getVersionName(context) + (AppVersionUtil.isDebugBuild(context) ? "_debug" : ""));
        // The logout entry is hidden for guests; LoginReceiver sets this again after a login
        // broadcast.
        logoutView.setVisibility(session.isGuest() ? View.GONE : View.VISIBLE);
        bindClickListeners();
    }

    /**
     * Sends every header and entry view to onClick. houseView, houseAddLayout and loginView are
     * bound again by the display methods, which does not change which handler runs.
     */
    private void bindClickListeners() {
        houseView.setOnClickListener(this);
        activityView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        cartView.setOnClickListener(this);
        houseAddLayout.setOnClickListener(this);
        userLayout.setOnClickListener(this);
        loginView.setOnClickListener(this);
        settingsView.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        feedbackView.setOnClickListener(this);
        aboutView.setOnClickListener(this);
        orderView.setOnClickListener(this);
        logoutView.setOnClickListener(this);
        upgradeLayout.setOnClickListener(this);
    }

    /**
     * Opens a bottom-anchored, full-width, content-height share sheet with the background dimmed
     * to half. Its grid shows three share targets and hands the link, title, summary, icon and
     * text to ShareItemClickListener. The icon bitmap is decoded again on every call.
     */
    private void showShareDialog() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogContent = inflater.inflate(R.layout.dailog_share_layout, null);
        shareDialog = new Dialog(getActivity(), R.style.MenuDialogStyle);
        Window dialogWindow = shareDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogStyleRight);
        shareDialog.getWindow().setContentView(dialogContent);
        WindowManager.LayoutParams wl = dialogWindow.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        float density = getResources().getDisplayMetrics().density;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.dimAmount = 0.5f;
        dialogWindow.setAttributes(wl);
        // The labels and icons go to StringArrayAdapter together, three of each.
        String texts[] = {"微信", "朋友圈", "短信"};
        int images[] = {R.mipmap.wx1, R.mipmap.wx2, R.mipmap.dx1};
        String text = "#悦家园#推荐您一个特别好用的物业管理APP。下载 http://webapp.example/download";
        String title = "#悦家园#推荐您一个特别好用的物业管理APP";
        String summary = "一键开门，方便快捷；投诉、报修、缴费，足不出户；对接民心网、政府响应，权威高效。";
        Bitmap icon = null;
        // build flavor type
        switch ("ESL_TYP1"){
            case "ESL_TYP1":
                icon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_share);
                break;
            case "ESL_TYP2":
                icon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_share_jqx);
                title = "#悦家园#推荐您一个特别好用的智慧社区APP";
                summary = "随手拍、一键开门，方便快捷；投诉报修、在线缴费，足不出户；对接民心网、政府响应，权威高效。";
                text = "#悦家园#推荐您一个特别好用的智慧社区APP。下载 http://webapp.example/download";
                break;
            default:
                icon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_share);
        }

        String url = "http://webapp.example/download";
        GridView grid = (GridView) dialogContent.findViewById(R.id.gv);
        grid.setAdapter(new StringArrayAdapter(getActivity(), texts, images));
        grid.setOnItemClickListener(new ShareItemClickListener(this, url, title, summary, icon, text));
        shareDialog.show();
    }

    /**
     * Sends every item in imageList as base64 under "List"; onActivityResult keeps that to one
     * item. Progress is shown first, and the response goes to MyFragmentNew2ImageUploadListener.
     */
    private void uploadImages() {
        showLoading("图片上传中...");
        // The service URL embeds the session key, so this runs only for a signed-in user;
        // onActivityResult reaches it only after the picker returns.
        String url = server.buildServiceUrl(session.getSession().getKey(), "uploadimagesbase64");
        Map<String, Object> body = new HashMap<>();
        body.put("List", imageList);
        try {
            JSONObject jsonObject = new JSONObject(gson.toJson(body));
            LogUtil.debug(jsonObject.toString());
            GsonJsonRequest<ImageWrapResultsBean> request =
                    new GsonJsonRequest<>(url, ImageWrapResultsBean.class, jsonObject, new MyFragmentNew2ImageUploadListener(this),
                            new MyFragmentNew2ImageUploadErrorListener(this));
            reqQueue.addRequest(request);

        } catch (JSONException e) {
            e.printStackTrace();
            // A body that cannot be turned into JSON sends nothing and reports the failure as a
            // toast.
            showToast("数据异常");
        }
    }

    /**
     * Fills the full user header with the session user name and the jurisdiction name. The avatar
     * is loaded by Glide from the server file URL built from the session image path, with the
     * default image as placeholder. The login entry is hidden.
     */
    final void showLoggedInUser() {
        userLayout.setVisibility(View.VISIBLE);
        houseAddLayout.setVisibility(View.GONE);
        loginView.setVisibility(View.GONE);
        houseView.setOnClickListener(this);
        nameView.setText(DbManager.getInstance().getSession().getUserName());
        ownerView.setText(session.getJurisdiction().getName());
        LogUtil.d("----------"+ServerConfig.getInstance().buildFileUrl(DbManager.getInstance().getSession().getImgUrl()));
        DrawableTypeRequest<String> build = Glide.with(context).load(ServerConfig.getInstance().buildFileUrl(DbManager.getInstance().getSession().getImgUrl()));
        build.placeholder(R.mipmap.default_nm);
        build.into(avatarView);
    }

    /**
     * The other signed-in layout shows the name in loggedInNameView and the add-house row instead
     * of userLayout. Tapping that row opens HouseAddActivity with request 111.
     */
    final void showUserInfo() {
        userLayout.setVisibility(View.GONE);
        houseAddLayout.setVisibility(View.VISIBLE);
        loggedInNameView.setText(DbManager.getInstance().getSession().getUserName());
        loginView.setVisibility(View.GONE);
        houseAddLayout.setOnClickListener(this);
        DrawableTypeRequest<String> build = Glide.with(context).load(ServerConfig.getInstance().buildFileUrl(DbManager.getInstance().getSession().getImgUrl()));
        build.placeholder(R.mipmap.default_nm);
        build.into(avatarView);
    }

    /**
     * Resets the avatar to the default image, which replaces any earlier Glide or local preview.
     * It hides both user layouts so that only the login entry remains.
     */
    private void showUnlogged() {
        avatarView.setImageResource(R.mipmap.default_nm);
        userLayout.setVisibility(View.GONE);
        houseAddLayout.setVisibility(View.GONE);
        loginView.setVisibility(View.VISIBLE);
        loginView.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 150 come from UserDetailsActivityNew and ActivityActivity. Only result 151
        // triggers a header refresh.
        if (requestCode == 150 && resultCode == 151) {
            checkAuthentication();
        }
        // The picker is started with request 152 from onRequestPermissionsResult with a select
        // limit of 1. Only the first returned item is used, and an empty or missing list does
        // nothing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            if (requestCode == 152) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    String path = images.get(0).path;
                    String image = BitmapUtils.compressToBase64(path);
                    ImageUpBean imgUpBean = new ImageUpBean();
                    imgUpBean.setImage(image);
                    // The list is cleared before adding, so the upload carries just this one image
                    // even if an earlier one was still stored.
                    imageList.clear();
                    imageList.add(imgUpBean);

                    String render = "file://" + path;
                    LogUtil.debug(render);
                    ImageDisplayUtil.displayRoundedIcon(render, avatarView);
                    uploadImages();
                }
            }
        }

        // Both Tencent request codes are passed on unchanged with qqListener. Request 10100 is
        // forwarded only for the three listed result codes.
        if (requestCode == 10103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        }
        if (requestCode == 10100) {
            if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                Tencent.handleResultData(data, qqListener);
            }
        }
    }

    /**
     * Dispatches by view id. Park-scoped entries check for a park with a non-empty Guid first and
     * show alertDialogPark if there is none. They then check guest state and show alertDialog for
     * guests. Shop entries and feedback check only guest state. Login, settings, notification
     * settings, share and logout open without checks.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.my_yh_rl:
            case R.id.my_avatar_iv:
                // Because the park test comes first, a guest with no park sees the park dialog
                // rather than the login dialog.
                if (session.getParkBean() != null && session.getParkBean().getGuid() != null && !session.getParkBean().getGuid().equals("")) {
                    if (session.isGuest()) {
                        alertDialog();
                    } else {
                        intent = new Intent(context, UserDetailsActivityNew.class);
                        startActivityForResult(intent, 150);
                    }
                } else {
                    alertDialogPark();
                }
                break;
            case R.id.my_jrdl_tv:
                intent = new Intent(context, LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.my_fw_tj_rl:
                intent = new Intent(context, HouseAddActivity.class);
                startActivityForResult(intent, 111);
                break;
            case R.id.my_bb_ll:
                // getUpgradeInfo is read straight after checkUpgrade and may be null. When it is
                // present, isFirstRun=true and its versionCode are stored in "history" through two
                // separate edits.
                Beta.checkUpgrade();
                final UpgradeInfo info = Beta.getUpgradeInfo();
                if (info != null) {
                    LogUtil.log(new Gson().toJson(info));
                    preferences.edit().putBoolean("isFirstRun", true).apply();
                    preferences.edit().putInt("versionCode", info.versionCode).apply();
                }
                break;
            case R.id.my_gywm_tv:
                // dvType is appended last, giving a URL such as server +
                // "/APP/Pages/YeZhu/Home/About.html?type=yzApp&version=" + version name + "&name="
                // + app name + "&vType=1".
                String dvType = "";
                // build flavor type
                switch ("ESL_TYP1"){
                    case "ESL_TYP1":
                        dvType = "&vType=1";
                        break;
                    case "ESL_TYP2":
                        dvType = "&vType=2";
                        break;
                    default:
                        dvType = "&vType=1";
                }
                String urlString = server.getServer() + "/APP/Pages/YeZhu/Home/About.html?type=yzApp&version="
                        + AppVersionUtil.getVersionName(context)+"&name="+getResources().getString(R.string.sys_app_name) + dvType;
                intent = new Intent(context, BridgeWebViewActivity.class);
                intent.putExtra("url", urlString);
                String title="关于我们";
                intent.putExtra("title", "关于我们");
                // The "title" and "msg" extras carry the same text here and in the other web
                // entries that set both.
                intent.putExtra("msg", title);
                startActivity(intent);
                break;
            case R.id.my_bmgw_tv:
                if (session.getParkBean() != null && session.getParkBean().getGuid() != null && !session.getParkBean().getGuid().equals("")) {
                    if (session.isGuest()) {
                        alertDialog();
                    } else {
                        intent = new Intent(context, BridgeWebViewActivity.class);
                        // The web pages receive the session Guid as loginkey, while the API URLs
                        // built by server.buildServiceUrl use the session Key.
                        intent.putExtra("url", server.getServer() + "/Shopping/ShopCart.html?loginkey=" + session.getSession().getGuid() + "&type=MyIndex");
                        String gwc="购物车";
                        intent.putExtra("title", "购物车");
                        intent.putExtra("msg", gwc);
                        startActivity(intent);
                    }
                } else {
                    alertDialogPark();
                }
                break;
            case R.id.my_dd_ll:
                if (session.getParkBean() != null && session.getParkBean().getGuid() != null && !session.getParkBean().getGuid().equals("")) {
                    if (session.isGuest()) {
                        alertDialog();
                    } else {
                        intent = new Intent(context, BridgeWebViewActivity.class);
                        // Like the cart page, the order list receives the session Guid as loginkey
                        // together with type=MyIndex.
                        intent.putExtra("url", server.getServer() + "/Shopping/OrderList-ALL.html?loginkey=" + session.getSession().getGuid() + "&type=MyIndex");
                        String wddd="我的订单";
                        intent.putExtra("title", wddd);
                        intent.putExtra("msg", wddd);
                        startActivity(intent);
                    }
                } else {
                    alertDialogPark();
                }

                break;
            case R.id.my_jldd_ll:
                if (session.isGuest()) {
                    alertDialog();
                } else {
                    intent = new Intent(context, BridgeWebViewActivity.class);
                    // The pay record, rebate, coin and coupon pages get no login key in the URL;
                    // only the guest check guards them.
                    intent.putExtra("url", server.getServer() + "/APP/Pages/ShoppingMall/Consumption/PayRecord.html");
                    intent.putExtra("isWhite",true);
                    startActivity(intent);
                }

                break;
            case R.id.my_sjda_ll:
                if (session.isGuest()) {
                    alertDialog();
                } else {
                    intent = new Intent(context, BridgeWebViewActivity.class);
                    intent.putExtra("url", server.getServer() + "/APP/Pages/ShoppingMall/Rebate/Rebate.html");
                    startActivity(intent);
                }

                break;
            case R.id.my_jb_ll:
                if (session.isGuest()) {
                    alertDialog();
                } else {
                    intent = new Intent(context, BridgeWebViewActivity.class);
                    intent.putExtra("url", server.getServer() + "/APP/Pages/ShoppingMall/AnjuCoin/AnjuCoin.html");
                    startActivity(intent);
                }
                break;

            // coupons entry
            case R.id.my_yhq_ll:
                if (session.isGuest()) {
                    alertDialog();
                } else {
                    intent = new Intent(context, BridgeWebViewActivity.class);
                    intent.putExtra("url", server.getServer() + "/APP/Pages/ShoppingMall/Coupons/Coupons.html");
                    intent.putExtra("isWhite", true);
                    startActivity(intent);
                }
                break;
            case R.id.my_yjfk_tv:
                if (session.isGuest()) {
                    alertDialog();
                } else {
                    intent = new Intent(context, BridgeWebViewActivity.class);
                    // Feedback passes the session Guid as loginkey plus the fixed t and fkjgIsShow
                    // query values.
                    intent.putExtra("url", server.getServer() + "/Feedback/WYFK.html?t=yzApp&loginkey=" + session.getSession().getGuid() + "&fkjgIsShow=0");
                    String yjfk="意见反馈";
                    intent.putExtra("title", yjfk);
                    intent.putExtra("msg", yjfk);
                    startActivity(intent);
                }
                break;
            case R.id.my_lyt_set_iv:
                intent = new Intent(context, SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.my_tc_et:
                // Logout is only confirmed here; the "退出" button hands control to
                // MyFragmentLogoutListener and "取消" to MyFragmentDismissListener.
                new AlertDialog.Builder(getActivity())
                        .setTitle("退出登录")
                        .setMessage("确定退出吗？")
                        .setPositiveButton("退出", new MyFragmentLogoutListener(this))
                        .setNegativeButton("取消", new MyFragmentDismissListener(this)).show();

                break;
            case R.id.my_jryp_tv:
                showShareDialog();
                break;
            case R.id.my_fw_tv:
                if (session.getParkBean() != null && session.getParkBean().getGuid() != null && !session.getParkBean().getGuid().equals("")) {
                    if (session.isGuest()) {
                        alertDialog();
                    } else {
                        intent = new Intent(context, HouseActivity.class);
                        startActivity(intent);
                    }
                } else {
                    alertDialogPark();
                }

                break;
            case R.id.my_swjl_ll:
                intent = new Intent(context, NotificationSetActivity.class);
                startActivity(intent);
                break;
            // ButterKnife.bind runs after bindClickListeners and my_hd_tv is also listed in
            // @OnClick. Its listener therefore replaces this one, and a tap opens
            // MyActivityActivity from onViewClicked.
            case R.id.my_hd_tv:
                if (session.getParkBean() != null && session.getParkBean().getGuid() != null && !session.getParkBean().getGuid().equals("")) {
                    if (session.isGuest()) {
                        alertDialog();
                    } else {
                        intent = new Intent(context, ActivityActivity.class);
                        startActivityForResult(intent, 150);
                    }
                } else {
                    alertDialogPark();
                }

                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_me_new, container, false);
        bindViews(view);
        session = DbManager.getInstance();
        initData();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The receivers were normally removed in onDestroyView already. Any exception from
     * unregistering is printed and logged here rather than thrown.
     */
    @Override
    public void onDestroy() {
        try{
            LocalBroadcastManager.getInstance(context).unregisterReceiver(logoutReceiver);
            LocalBroadcastManager.getInstance(context).unregisterReceiver(loginReceiver);
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.debug("小区切换广播关闭异常");
        }
        super.onDestroy();

    }

    /**
     * Releases the ButterKnife bindings and both receivers. Each onCreateView registers a fresh
     * pair in initData, so this keeps registration and removal matched per view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        LocalBroadcastManager.getInstance(context).unregisterReceiver(logoutReceiver);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(loginReceiver);
    }

    /**
     * Runs when the tab is shown again by show or hide. Refresh errors are logged by message only,
     * so a missing park cannot crash the tab switch.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            try {
                checkAuthentication();
            } catch (Exception e) {
                LogUtil.d(e.getMessage());
            }
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * Request 100 asks for the camera and, if granted, opens CaptureActivity with request 104.
     * Request 200 asks for storage and opens the picker for one image with request 152. Only the
     * first grant result is checked, and other codes go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(context, CaptureActivity.class);
                startActivityForResult(intent, 104);
            } else {
                showToast("请授权APP使用相机权限！");
            }
            return;
        }
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setSelectLimit(1);
                Intent intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, 152);
            } else {
                showToast("请授权APP读取SD卡权限！");
            }
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Refreshes the header on every resume; any failure is logged and not rethrown.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            checkAuthentication();
        } catch (Exception e) {
            LogUtil.d(e.getMessage());
        }
    }

    /**
     * These listeners come from ButterKnife.bind in onCreateView. my_hd_tv is handled here, taking
     * over from its onClick case.
     */
    @OnClick({R.id.my_cdcx_ll, R.id.my_bx_ll, R.id.my_ts_ll, R.id.my_hd_tv, R.id.my_gywm_ly, R.id.my_jf_ll})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.my_jf_ll:
                intent = new Intent(context, ScoreActivity.class);
                startActivity(intent);
                break;
            case R.id.my_cdcx_ll:
                intent = new Intent(context, PaymentRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.my_ts_ll:
                intent = new Intent(context, ComplaintNewActivity.class);
                startActivity(intent);
                break;
            case R.id.my_bx_ll:
                intent = new Intent(context, QuickRepairNewActivity.class);
                startActivity(intent);
                break;
            case R.id.my_hd_tv:
                intent = new Intent(context, MyActivityActivity.class);
                startActivity(intent);
                break;
            case R.id.my_gywm_ly:
                intent = new Intent(context, CopyrightActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Triggered by the "com.selberen.esl.login" local broadcast. It refreshes the header and then
     * the logout entry's visibility.
     */
    public class LoginReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkAuthentication();
            logoutView.setVisibility(session.isGuest() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Handles "com.selberen.esl.logout" but acts only when the "type" extra is -4; a missing extra
     * reads as 0 and is ignored.
     */
    public class LogoutReceiver extends BroadcastReceiver
    {

        @Override
        public void onReceive(Context context, Intent intent) {
            int type = intent.getIntExtra("type", 0);
            if (type == -4) {
                // The stored login fields are blanked and rememberLogin is turned off. The
                // DbManager session and jurisdictions are cleared next, so the refresh that
                // follows runs against the cleared session.
                preferences.edit().putBoolean("rememberLogin", false).apply();
                preferences.edit().putString("phone", "").apply();
                preferences.edit().putString("LoginKey", "").apply();
                preferences.edit().putString("SystemCategoryID", "").apply();
                preferences.edit().putString("Guid", "").apply();
                preferences.edit().putString("BodyID", "").apply();
                preferences.edit().putString("JurisdictionID", "").apply();
                DbManager.getInstance().clearSession();
                DbManager.getInstance().clearJurisdictions();
                checkAuthentication();
            }
        }

    }
    /**
     * Turns every Tencent callback into a toast: the response text, a cancel message, or the error
     * message.
     */
    private class QqAuthListener implements IUiListener {

        @Override
        public void onComplete(Object response) {

            showToast(response.toString());
        }

        @Override
        public void onCancel() {
            showToast("用户取消");
        }

        @Override
        public void onError(UiError error) {
            showToast(error.errorMessage);
        }

    }
}
