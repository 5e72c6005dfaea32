/*
 * Builds the "my account" tab. It shows the signed-in user's name, phone number and avatar, and
 * routes each menu row to a screen, a web page or an action. Login and logout arrive as local
 * broadcasts, and two receivers repaint the header from the session that DbManager holds. Changing
 * the avatar takes four steps: a storage-permission request, a single-image pick, a base64 upload,
 * and then updateUserPhoto. Scanning runs a camera-permission check, the capture activity, a
 * confirm dialog, and then submitQrLogin. Request codes link each permission request or started
 * activity to its branch in onRequestPermissionsResult or onActivityResult.
 */
package com.selberen.esl.fragment.main;

import android.Manifest;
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
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.selberen.esl.BuildConfig;
import com.selberen.esl.R;
import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.activity.home.WebViewActivity;
import com.selberen.esl.activity.home.message.SystemMessageActivity;
import com.selberen.esl.activity.my.activity.ActivityActivity;
import com.selberen.esl.activity.my.score.ScoreActivity;
import com.selberen.esl.activity.my.user.UserDetailsActivity;
import com.selberen.esl.activity.sys.NotificationSetActivity;
import com.selberen.esl.adapter.list.StringArrayAdapter;
import com.selberen.esl.bean.ImageUpBean;
import com.selberen.esl.bean.ImageWrapResultsBean;
import com.selberen.esl.bean.authentication.AuthenticationResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.BitmapUtils;
import com.selberen.esl.util.CameraPermissionHelper;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.ImageDisplayUtil;
import com.selberen.esl.zxing.activity.CaptureActivity;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;


/**
 * Implements View.OnClickListener so that one onClick switch on the view id serves every clickable
 * row bound in initViews.
 */
public class MyFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Header widgets, refreshed from the session by initViews, onActivityResult with request code
     * 150, and both receivers.
     */
    ImageView avatarView;
    Button logoutButton;
    TextView userNameText;
    TextView mobileText;

    private LinearLayout messageLayout;
    private RelativeLayout userDetailsLayout;
    private LinearLayout houseLayout;
    private LinearLayout orderLayout;
    private LinearLayout cartLayout;
    private LinearLayout activityLayout;
    private LinearLayout helpLayout;
    private LinearLayout feedbackLayout;
    private LinearLayout aboutLayout;
    private RelativeLayout scanLayout;
    private LinearLayout updateLayout;
    private LinearLayout scoreLayout;
    private LinearLayout notificationLayout;

    /**
     * The "history" preferences file; update checks write version data here and a logout broadcast
     * clears the remembered login fields here.
     */
    SharedPreferences historyPreferences;

    private LoginReceiver loginReceiver;
    private LogoutReceiver logoutReceiver;
    private LinearLayout shareLayout;
    private TextView versionText;

    /**
     * Set in initViews each time the view is built, using the application context rather than the
     * host activity.
     */
    private Tencent mTencent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container,
                false);

        // bindViews must run before initViews, because initViews attaches listeners to and writes
        // text into the fields that bindViews fills.
        bindViews(view);

        initViews();
        return view;
    }

    /**
     * Receivers are unregistered again here after onDestroyView; the try/catch makes any exception
     * from this second pass get logged instead of interrupting fragment teardown.
     */
    @Override
    public void onDestroy() {
        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(logoutReceiver);
            LocalBroadcastManager.getInstance(context).unregisterReceiver(loginReceiver);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.log("小区切换广播关闭异常");
        }
        super.onDestroy();
    }

    /**
     * Pairs with the registration in initViews, which runs from onCreateView, so each view
     * lifetime registers and unregisters one receiver of each kind.
     */
    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(logoutReceiver);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(loginReceiver);
        super.onDestroyView();
    }

    /**
     * Looks up each widget by id in the inflated fragment_my layout; a missing id leaves its field
     * null and fails later in initViews.
     */
    private void bindViews(View view) {

        avatarView = view.findViewById(R.id.iv_avatar);
        logoutButton = view.findViewById(R.id.btn_logout);
        userNameText = view.findViewById(R.id.tv_user_name);
        mobileText = view.findViewById(R.id.tv_mobile);
        userDetailsLayout = view.findViewById(R.id.rl_user_details);
        scanLayout = view.findViewById(R.id.rl_scan);
        houseLayout = view.findViewById(R.id.ll_house);
        orderLayout = view.findViewById(R.id.ll_order);
        cartLayout = view.findViewById(R.id.ll_cart);
        activityLayout = view.findViewById(R.id.ll_activity);
        scoreLayout = view.findViewById(R.id.ll_score);
        messageLayout = view.findViewById(R.id.ll_system_message);
        updateLayout = view.findViewById(R.id.ll_update);
        notificationLayout = view.findViewById(R.id.ll_notification_set);
        aboutLayout = view.findViewById(R.id.ll_about);
        shareLayout = view.findViewById(R.id.ll_share);
        helpLayout = view.findViewById(R.id.ll_help);
        feedbackLayout = view.findViewById(R.id.ll_feedback);
        versionText = view.findViewById(R.id.tv_version);
    }

    /**
     * Needs context, manager and the bound views to be ready; it registers the receivers, wires
     * the clicks and paints the header once for the current session.
     */
    private void initViews() {

        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity().getApplicationContext());

        historyPreferences = context.getSharedPreferences(
                "history", Context.MODE_PRIVATE);

        // Both receivers go to LocalBroadcastManager, so they hear only broadcasts sent inside
        // this app process with these exact action strings.
        IntentFilter loginFilter = new IntentFilter();
        loginFilter.addAction("com.selberen.esl.login");
        loginReceiver = new LoginReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(loginReceiver, loginFilter);

        IntentFilter logoutFilter = new IntentFilter();
        logoutFilter.addAction("com.selberen.esl.logout");
        logoutReceiver = new LogoutReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(logoutReceiver, logoutFilter);

        // Every row uses this fragment as its listener; a row left out here never reaches onClick.
        userDetailsLayout.setOnClickListener(this);
        houseLayout.setOnClickListener(this);
        cartLayout.setOnClickListener(this);
        orderLayout.setOnClickListener(this);
        logoutButton.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        activityLayout.setOnClickListener(this);
        scanLayout.setOnClickListener(this);
        scoreLayout.setOnClickListener(this);
        messageLayout.setOnClickListener(this);
        updateLayout.setOnClickListener(this);
        notificationLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        helpLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        versionText.setText("V"+AppVersionUtil.getVersionName(context));
        // A guest gets a placeholder name, an empty phone number and a disabled logout button;
        // otherwise the button is enabled and the session's avatar path is turned into a full URL
        // by buildFileUrl.
        if (manager.isGuest()) {
            userNameText.setText("未登录");
            mobileText.setText("");
            logoutButton.setEnabled(false);
        } else {
            logoutButton.setEnabled(true);
            userNameText.setText(DbManager.getInstance().getSession().getUserName());
            mobileText.setText(DbManager.getInstance().getSession().getMobile());
            ImageDisplayUtil.displayRoundedIcon(ServerConfig.getInstance().buildFileUrl(DbManager.getInstance()
                    .getSession().getImgUrl()), avatarView);
            LogUtil.log(ServerConfig.getInstance().buildFileUrl(DbManager.getInstance()
                    .getSession().getImgUrl()));
        }


    }

    /**
     * Kept as a field so the share dialog stays reachable after showShareDialog returns.
     */
    Dialog shareDialog;

    /**
     * Builds a bottom sheet: the window is anchored to the bottom, stretched to full width, wraps
     * its content height and dims the screen behind it to half.
     */
    private void showShareDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.dialog_share, null);

        // The window exists once the Dialog is constructed, so gravity, animation and content can
        // be set before show.
        shareDialog = new Dialog(getActivity(), R.style.share_dialog_style);
        Window window = shareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_anim);
        shareDialog.getWindow().setContentView(view);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        DisplayMetrics metric = getResources().getDisplayMetrics();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);

        // names and images are parallel arrays handed together to the adapter; an entry added to
        // one needs a matching entry at the same index in the other.
        String[] names = {"微信", "朋友圈", "短信"};
        int[] images = {R.mipmap.img_wx, R.mipmap.img_campsie_wx, R.mipmap.img_sms};

        Bitmap bmp = null;
        String shareTitle =  "#社区宝#推荐您一个特别好用的物业管理APP";
        String shareMsg = "一键开门，方便快捷；投诉、报修、缴费，足不出户；对接民心网、政府响应，权威高效。";
        String shareShortMsg = "#社区宝#推荐您一个特别好用的物业管理APP。下载 http://webapp.example/download";

        // Both branches decode the same logo bitmap, so bmp is never null here unless decoding
        // fails.
        switch (BuildConfig.HOUSE_TYPE) {
            case "ESL_TYP1":
                bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo_share_esl);
                break;
            default:
                bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo_share_esl);
                break;
        }

        GridView gridView = view.findViewById(R.id.gv_share);
        gridView.setAdapter(new StringArrayAdapter(getActivity(), names, images));
        // The click listener gets the download link, the title, the long and short messages and
        // the logo bitmap, so that each grid item can share that content.
        gridView.setOnItemClickListener(new MyFragmentShareItemClickListener(this, "http://webapp.example/download",
                shareTitle, shareMsg, bmp, shareShortMsg));

        shareDialog.show();
    }

    /**
     * Code 100 continues the camera request from onClick into the scanner (result code 104). Code
     * 200 continues the storage request into the image picker (152). Any other code goes to the
     * superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100) {
            // grantResults can be empty when the request is interrupted, so the length check comes
            // before reading index 0.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(context, CaptureActivity.class), 104);
            } else {
                showToast("请授权APP使用相机权限！");
            }
        } else if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // ImagePicker is a shared singleton, so the limit of one set here also applies to
                // any later use of the picker until it is changed again.
                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setSelectLimit(1);
                startActivityForResult(new Intent(context, ImageGridActivity.class), 152);
            } else {
                showToast("请授权APP读取SD卡权限！");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Dispatches on request code and result code: 150/151 repaints the header, 152 with picker
     * items uploads a new avatar, 104/106 asks to confirm a scanned code, and 10103 or 10100 go to
     * the Tencent handlers.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Screens started with 150, user details and activities, repaint the header only when they
        // return result code 151; any other result leaves it unchanged.
        if (requestCode == 150 && resultCode == 151) {
            if (manager.isGuest()) {
                userNameText.setText("未登录");
                mobileText.setText("");
            } else {
                userNameText.setText(DbManager.getInstance().getSession().getUserName());
                mobileText.setText(DbManager.getInstance().getSession().getMobile());
                ImageDisplayUtil.displayRoundedIcon(ServerConfig.getInstance().buildFileUrl(DbManager.getInstance()
                        .getSession().getImgUrl()), avatarView);
            }
        }
        // data must be non-null because the picked items are read from its extras; a cancelled
        // pick arrives without them and is skipped.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == 152) {
            //添加图片返回
            ArrayList<ImageItem> imageList = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

            if (imageList != null && imageList.size() > 0) {

                // Only the first item is used, which matches the select limit of one set before
                // launching the picker.
                ImageItem imageItem = imageList.get(0);
                String filePath = imageItem.path;
                String base64 = BitmapUtils.compressToBase64(filePath);

                ImageUpBean imgObj = new ImageUpBean();
                imgObj.setImage(base64);

                // imageList is cleared before the add, so it holds exactly one image and an upload
                // never resends an earlier pick.
                this.imageList.clear();
                this.imageList.add(imgObj);

                String pathName = "file://" + filePath;
                LogUtil.log(pathName);
                ImageDisplayUtil.displayRoundedIcon(pathName, avatarView);

                // Runs only after imageList is filled, because uploadImages sends whatever that
                // list holds.
                uploadImages();
            }
        }
        if (requestCode == 104 && resultCode == 106) {
            showScanResult(data);
        }
        // For request code 10103 every result code is passed to the Tencent SDK; for 10100 only
        // the result codes 10103, 10104 and 11103 are passed on. qqListener shows the outcome
        // either way.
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
     * Shows a centred confirm or cancel dialog; the scanned Intent is held by the confirm listener
     * until the user decides.
     */
    private void showScanResult(final Intent data) {
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.dialog_scan_result, null);
        scanResultDialog = new Dialog(getActivity(), R.style.dialog_style);
        scanResultDialog.getWindow().setGravity(Gravity.CENTER);
        scanResultDialog.getWindow().setContentView(view);
        TextView confirmText = view.findViewById(R.id.btn_confirm);
        TextView cancelText = view.findViewById(R.id.btn_cancel);
        // The listener is given this fragment and the scan Intent, and the cancel listener is
        // given this fragment.
        confirmText.setOnClickListener(new MyFragmentScanResultClickListener(this, data));
        cancelText.setOnClickListener(new MyFragmentDismissClickListener(this));
        scanResultDialog.show();
    }

    /**
     * Stored as a field so the dialog can still be reached after showScanResult returns.
     */
    Dialog scanResultDialog;

    /**
     * Rows that need an account first reject a missing session, a null Guid or an empty Guid, then
     * reject guests; in both cases alertDialog is shown in place of the target screen.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_user_details:
                // Starts user details with code 150, so onActivityResult can repaint the header
                // when the screen returns 151.
                if (manager.getSession() == null || manager.getSession().getGuid() == null ||
                        manager.getSession().getGuid().equals("")) {
                    alertDialog();
                } else {
                    if (manager.isGuest()) {
                        alertDialog();
                    } else {
                        intent = new Intent(context, UserDetailsActivity.class);
                        startActivityForResult(intent, 150);
                    }
                }
                break;
            case R.id.btn_logout:
                new AlertDialog.Builder(getActivity())
                        .setTitle("退出登录")
                        .setMessage("确定退出吗？")
                        .setPositiveButton("退出", new LogoutDialogListener(this))
                        .setNegativeButton("取消", new MyFragmentDialogCancelListener(this))
                        .show();
                break;
            // For a signed-in non-guest, tapping the avatar starts the storage-permission request
            // (200). A guest with a valid session gets no dialog and nothing happens.
            case R.id.iv_avatar:
                if (manager.getSession() == null || manager.getSession().getGuid() == null ||
                        manager.getSession().getGuid().equals("")) {
                    alertDialog();
                } else {
                    // requestPermissions is always called, even if permission is already granted,
                    // so the picker is always opened from onRequestPermissionsResult.
                    if (!manager.isGuest()) {
                        this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
                    }
                }

                break;
            case R.id.ll_share:
                showShareDialog();
                break;
            case R.id.rl_scan:
                // From Android 6.0 (API 23) the camera needs a runtime grant, checked here and
                // requested with code 100 when missing. On older versions CameraPermissionHelper
                // decides whether the camera can be opened at all.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                        intent = new Intent(context, CaptureActivity.class);
                        startActivityForResult(intent, 104);
                    } else {
                        this.requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                    }
                } else {
                    if (CameraPermissionHelper.isCameraAvailable()) {
                        intent = new Intent(context, CaptureActivity.class);
                        startActivityForResult(intent, 104);
                    } else {
                        showToast("缺少相机权限");
                    }
                }
                break;
            case R.id.ll_system_message:
                intent = new Intent(context, SystemMessageActivity.class);
                startActivity(intent);

                break;
            // checkUpgrade is called first and getUpgradeInfo is read straight after. If info is
            // non-null, its versionCode is stored and isFirstRun is set to true in the history
            // preferences.
            case R.id.ll_update:
                Beta.checkUpgrade();
                UpgradeInfo info = Beta.getUpgradeInfo();
                if (info != null) {
                    Gson gson = new Gson();
                    LogUtil.log(gson.toJson(info));
                    // Each value is written through its own editor and apply call, so the two
                    // writes are committed separately.
                    historyPreferences.edit().putBoolean("isFirstRun", true).apply();
                    historyPreferences.edit().putInt("versionCode", info.versionCode).apply();
                }
                break;
            case R.id.ll_notification_set:
                intent = new Intent(context, NotificationSetActivity.class);
                startActivity(intent);

                break;
            // The type suffix is always "&vType=1" for the known house type and for the default.
            // For app version 1.2.3 the URL ends "About.html?type=yzApp&version=1.2.3&name=" plus
            // the app name plus "&vType=1".
            case R.id.ll_about:
                String type = "&vType=1";
                switch (BuildConfig.HOUSE_TYPE) {
                    case "ESL_TYP1":
                        type = "&vType=1";
                        break;
                }
                // The app name and version are put into the query string as they are, without URL
                // encoding.
                String aboutUrl = server.getServer() + "/APP/Pages/YeZhu/Home/About.html?type=yzApp&version=" + AppVersionUtil.getVersionName(context) + "&name=" + getResources().getString(R.string.app_name) + type;
                intent = new Intent(context, BridgeWebViewActivity.class);
                intent.putExtra("url", aboutUrl);
                intent.putExtra("title", "关于我们");
                intent.putExtra("msg", "关于我们");
                startActivity(intent);


                break;
            case R.id.ll_help:
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", server.getServer() + "/SysHelper/WebSysHelperMb.html?t=yzApp");
                intent.putExtra("title", "帮助");
                intent.putExtra("msg", "帮助文档");
                startActivity(intent);
                break;
            // Feedback checks only the guest flag, and the session Guid is passed in the URL as
            // loginkey.
            case R.id.ll_feedback:
                if (manager.isGuest()) {
                    alertDialog();
                } else {
                    intent = new Intent(context, BridgeWebViewActivity.class);
                    intent.putExtra("url", server.getServer() + "/Feedback/WYFK.html?t=yzApp&loginkey=" + manager.getSession().getGuid()
                            + "&fkjgIsShow=0");
                    intent.putExtra("title", "意见反馈");
                    intent.putExtra("msg", "意见反馈");
                    startActivity(intent);
                }
                break;
            // House, order and cart open web pages that take the session Guid as loginkey; order
            // and cart also add type=MyIndex.
            case R.id.ll_house:
                if (manager.getSession() == null || manager.getSession().getGuid() == null ||
                        manager.getSession().getGuid().equals("")) {
                    alertDialog();
                } else {
                    if (manager.isGuest()) {
                        alertDialog();
                    } else {
                        intent = new Intent(context, BridgeWebViewActivity.class);
                        intent.putExtra("url", server.getServer() + "/APP/Pages/YeZhu/HouseManagement/Index.html" +
                                "?loginkey=" + manager.getSession().getGuid());
                        intent.putExtra("title", "房屋管理");
                        intent.putExtra("msg", "房屋管理");
                        startActivity(intent);
                    }
                }

                break;
            // Same login gate as the house row; only the page path and the extra type=MyIndex
            // parameter differ.
            case R.id.ll_order:
                if (manager.getSession() == null || manager.getSession().getGuid() == null ||
                        manager.getSession().getGuid().equals("")) {
                    alertDialog();
                } else {
                    if (manager.isGuest()) {
                        alertDialog();
                    } else {
                        intent = new Intent(context, BridgeWebViewActivity.class);
                        intent.putExtra("url", server.getServer() + "/Shopping/OrderList-ALL.html" +
                                "?loginkey=" + manager.getSession().getGuid() + "&type=MyIndex");
                        intent.putExtra("title", "我的订单");
                        intent.putExtra("msg", "我的订单");
                        startActivity(intent);
                    }
                }
                break;
            case R.id.ll_cart:
                if (manager.getSession() == null || manager.getSession().getGuid() == null ||
                        manager.getSession().getGuid().equals("")) {
                    alertDialog();
                } else {
                    if (manager.isGuest()) {
                        alertDialog();
                    } else {
                        intent = new Intent(context, BridgeWebViewActivity.class);
                        intent.putExtra("url", server.getServer() + "/Shopping/ShopCart.html" +
                                "?loginkey=" + manager.getSession().getGuid() + "&type=MyIndex");
                        intent.putExtra("title", "购物车");
                        intent.putExtra("msg", "购物车");
                        startActivity(intent);
                    }
                }
                break;
            case R.id.ll_activity:
                if (manager.getSession() == null || manager.getSession().getGuid() == null ||
                        manager.getSession().getGuid().equals("")) {
                    alertDialog();
                } else {
                    if (manager.isGuest()) {
                        alertDialog();
                    } else {
                        intent = new Intent(context, ActivityActivity.class);
                        startActivityForResult(intent, 150);
                    }
                }
                break;
            case R.id.ll_score:
                intent = new Intent(context, ScoreActivity.class);
                startActivity(intent);

                break;

        }
    }

    /**
     * Shared by both Tencent result paths in onActivityResult; every callback just shows its
     * outcome as a toast.
     */
    public QqListener qqListener = new QqListener();

    private class QqListener implements IUiListener {


        @Override
        public void onCancel() {
            showToast("用户取消");
        }

        /**
         * Shows the raw response text via its toString, with no parsing of its fields.
         */
        @Override
        public void onComplete(Object response) {
            showToast(response.toString());
        }

        @Override
        public void onError(UiError uiError) {
            showToast(uiError.errorMessage);
        }
    }

    /**
     * Shows a loading indicator, then sends imageList as JSON under the key "List" to the
     * uploadimagesbase64 service. The reply is parsed as ImageWrapResultsBean and handled by
     * AvatarUploadListener.
     */
    private void uploadImages() {
        showLoading("图片上传中...");

        // The service URL is built from the session key, so the session must be present when an
        // upload starts.
        String url = server.buildServiceUrl(manager.getSession().getKey(), "uploadimagesbase64");
        Map<String, Object> map = new HashMap<>();
        map.put("List", imageList);

        try {
            // The map is serialized by Gson first and then parsed into a JSONObject, because
            // GsonJsonRequest takes a JSONObject body.
            JSONObject param = new JSONObject(gson.toJson(map));
            LogUtil.log(param.toString());
            GsonJsonRequest<ImageWrapResultsBean> request = new GsonJsonRequest<>(url,
                    ImageWrapResultsBean.class, param,
                    new AvatarUploadListener(this),
                    new MyFragmentImageUploadErrorListener(this));
            // Queued asynchronously; the method returns before any response, and a JSONException
            // skips the request and shows a toast.
            reqQueue.addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * One Gson instance is reused by uploadImages and submitQrLogin to build their JSON bodies.
     */
    private Gson gson = new Gson();
    /**
     * Holds the base64 avatar waiting to be uploaded; onActivityResult refills it with one entry
     * before each upload.
     */
    private List<ImageUpBean> imageList = new ArrayList<>();

    /**
     * Saves the avatar file name on the user record. Unlike the image upload, the ImgUrl field is
     * sent as a form body built by buildParams.
     */
    final void updateUserPhoto(String fileName) {
        // The session key is read from manager, so a session must exist when this is called.
        String url = server.buildServiceUrl(manager.getSession().getKey(),
                "updateuserphoto");

        Map<String, Object> param = new HashMap<>();

        param.put("ImgUrl", fileName);

        Map<String, String> body = server.buildParams(param);

        GsonRequest<BaseBean> request = new GsonRequest<>(url,
                body, BaseBean.class,
                new MyFragmentAvatarUploadListener(this),
                new MyFragmentAvatarUploadErrorListener(this));

        reqQueue.addRequest(request);
    }

    /**
     * Sends a scanned code to the codelogin service as JSON with two parts: the raw QR text under
     * "QRCode" and a Header object. The reply is parsed as AuthenticationResultsBean.
     */
    final void submitQrLogin(final String dataResult) {
        String url = server.buildServiceUrl(manager.getSession().getKey(),
                "codelogin");

        // The header carries the session key as login key, the app version code turned into a
        // string, and the OS version from DeviceInfo.
        HeaderBean header = new HeaderBean();
        header.setLoginKey(manager.getSession().getKey());
        header.setVersion(AppVersionUtil.getVersionCode(context) + "");
        header.setClientVersion(DeviceInfo.getOsVersion());

        Map<String, Object> map = new HashMap<>();
        map.put("QRCode", dataResult);
        map.put("Header", header);

        try {
            JSONObject param = new JSONObject(gson.toJson(map));

            GsonJsonRequest<AuthenticationResultsBean> request = new GsonJsonRequest<>(url,
                    AuthenticationResultsBean.class, param,
                    new AuthenticationResponseListener(this),
                    new MyFragmentAuthenticationErrorListener(this));

            reqQueue.addRequest(request);
        } catch (JSONException e) {
            // A JSON failure here only prints a stack trace; no request is sent and the user sees
            // no toast.
            e.printStackTrace();
        }
    }

    /**
     * Appends the current time in milliseconds to the URL. A null URL gives just the digits, and
     * "a?t=" gives "a?t=" followed by those digits.
     */
    final String appendTimestamp(String url) {
        if (url == null) {
            return String.valueOf(System.currentTimeMillis());
        }

        return url + System.currentTimeMillis();
    }

    /**
     * bmp must be non-null and not yet recycled; the bytes are copied out of the stream, so
     * recycling after compress does not affect the result.
     */
    public static byte[] bitmapToBytes(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Repaints the header when a login broadcast arrives. For a guest it shows the placeholder,
     * clears the avatar with an empty URL and disables logout; otherwise it fills the header from
     * the session and enables logout.
     */
    public class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (manager.isGuest()) {
                userNameText.setText("未登录");
                mobileText.setText("");
                ImageDisplayUtil.displayRoundedIcon("", avatarView);
                logoutButton.setEnabled(false);
            } else {
                userNameText.setText(DbManager.getInstance().getSession().getUserName());
                mobileText.setText(DbManager.getInstance().getSession().getMobile());
                ImageDisplayUtil.displayRoundedIcon(ServerConfig.getInstance().buildFileUrl(DbManager.getInstance()
                        .getSession().getImgUrl()), avatarView);
                LogUtil.log(ServerConfig.getInstance().buildFileUrl(DbManager.getInstance()
                        .getSession().getImgUrl()));
                logoutButton.setEnabled(true);
            }
        }
    }

    /**
     * Acts only on broadcasts whose "type" extra is -4. A missing extra reads as the default 0, so
     * that broadcast is ignored.
     */
    public class LogoutReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Only the int extra is read; the action already matched the logout filter registered
            // in initViews.
            int type = intent.getIntExtra("type", 0);

            if (type == -4) {
                userNameText.setText("未登录");
                mobileText.setText("");

                ImageDisplayUtil.displayRoundedIcon("", avatarView);
                // The remembered login fields in the history preferences are cleared:
                // rememberLogin is set to false and the phone, key and id entries to empty
                // strings. Each is committed by its own apply call.
                historyPreferences.edit().putBoolean("rememberLogin", false).apply();
                historyPreferences.edit().putString("phone", "").apply();
                historyPreferences.edit().putString("LoginKey", "").apply();
                historyPreferences.edit().putString("SystemCategoryID", "").apply();
                historyPreferences.edit().putString("Guid", "").apply();
                historyPreferences.edit().putString("BodyID", "").apply();
                historyPreferences.edit().putString("JurisdictionID", "").apply();

                // The stored session and the jurisdictions are both cleared after the preferences,
                // so manager and DbManager start clean on the next login.
                DbManager.getInstance().clearSession();
                DbManager.getInstance().clearJurisdictions();

                logoutButton.setEnabled(false);
            }
        }
    }
}
