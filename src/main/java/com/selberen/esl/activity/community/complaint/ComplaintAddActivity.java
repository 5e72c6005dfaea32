/*
 * Lets a user file a complaint: pick a category and a park through child screens, type or dictate
 * a title and body, attach up to six photos, and submit. Submitting validates the form, shows a
 * loading state and posts a loadcity request for the chosen park. Separately, location() obtains
 * location permission and takes one Baidu fix. LocationReceiver then either uploads the photos
 * first (uploadPics) or posts the complaint directly (commit), passing on the fix's latitude and
 * longitude. Selected images are kept twice, as ImageItem entries for the grid adapter and as
 * base64 strings in imgs, and both are rebuilt on each picker result.
 */
package com.selberen.esl.activity.community.complaint;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.home.WebViewActivity;
import com.selberen.esl.activity.sys.ChooseOrgActivity;
import com.selberen.esl.activity.sys.SearchParkActivity;
import com.selberen.esl.adapter.ImagePickerAdapter;
import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.bean.ImageUpBean;
import com.selberen.esl.bean.ImageWrapResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.CityResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.data.RequestManager;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.BitmapUtils;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.PhoneUtil;
import com.selberen.esl.util.StringUtils;
import com.selberen.esl.util.voice.VoiceInputBuilder;
import com.selberen.esl.view.TimeButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

/**
 * 投诉
 */
public class ComplaintAddActivity extends BaseActivity implements View.OnClickListener, ImagePickerAdapter.ImagePickerItemClickListener {
    private ImageView ivBack;

    // 图片选取

    private RecyclerView recyclerView;
    /**
     * Position value the adapter reports for the add tile; onItemClick compares against it to tell
     * "pick more images" apart from "preview an existing image".
     */
    public static final int IMAGE_ITEM_ADD = -1;
    // 整体属性

    private Gson gson = new Gson();

    // sp
    private SharedPreferences sp;

    /**
     * Images currently chosen, handed to the adapter; onActivityResult appends to or replaces it
     * and then rebuilds imgs from it, so both lists stay the same length and order.
     */
    private ArrayList<ImageItem> selImageList;
    // 类型
    private String CategoryID = "";
    // 图片信息

    private ImagePickerAdapter adapter;

    /**
     * Request codes for the image grid and preview screens; onActivityResult checks them together
     * with ImagePicker's result codes to decide whether to append to or replace the selection.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    // 控件

    private EditText etPhone;
    private EditText etTitle;
    private TextView tvType, tvHelp;
    private EditText etContent, etCode;
    private Button bAdd;
    private EditText etName;
    private View iCodeLine, iPhoneLine;
    private LinearLayout llCode, llType, llParkName;
    private ImageView iv_voice_title, iv_voice_content;
    private VoiceInputBuilder titleVoiceBuilder, contentVoiceBuilder;

    private TextView tvParkName;
    Button bCommit;

    private TimeButton tbCode;

    // 百度定位
    public LocationClient mLocationClient = null;
    /**
     * Registered with mLocationClient in init and unregistered in onDestroy, so the same instance
     * must be kept for the whole activity lifetime.
     */
    public LocationReceiver mMyLocationListener;
    /**
     * Guid of the park the complaint is about; preset from the current park for non-visitor users,
     * replaced by the SearchParkActivity result, and sent both to loadcity and as ParkID.
     */
    private String mParkId = "";
    String mString;// 上次选择的园区

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_mine_complaint_new);
        initView();
        init();
    }

    @Override
    protected void onDestroy() {
        // Cancels the code countdown and detaches and stops the location client before the
        // activity is torn down, so no timer tick or late location callback reaches a destroyed
        // activity.
        tbCode.clearTimer();
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mMyLocationListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * Must run after mLocationClient is created; the options apply to the next start() and ask for
     * a single high-accuracy fix that includes an address, which LocationReceiver treats as a
     * failure when it is missing.
     */
    private void InitLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");// 设置返回值的坐标类型。
        option.setScanSpan(0);// 单次定位
        option.setIsNeedAddress(true);// 设置定位结果中包含地址信息
        mLocationClient.setLocOption(option);
    }

    /**
     * Only binds layout views to fields; it must run before init, which attaches listeners to
     * these views and fills them.
     */
    private void initView() {

        ivBack = (ImageView) findViewById(R.id.base_title_return_iv);
        iCodeLine = findViewById(R.id.i_code);
        iPhoneLine = findViewById(R.id.i_phone);
        bAdd = (Button) findViewById(R.id.b_add);
        etName = (EditText) findViewById(R.id.et_name);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etContent = (EditText) findViewById(R.id.et_content);
        etCode = (EditText) findViewById(R.id.et_code);
        etTitle = (EditText) findViewById(R.id.et_title);
        tbCode = (TimeButton) findViewById(R.id.tb_code);
        tvType = (TextView) findViewById(R.id.tv_type);
        tvHelp = (TextView) findViewById(R.id.tv_help);
        tvParkName = (TextView) findViewById(R.id.tv_park_name);
        bCommit = (Button) findViewById(R.id.b_commit);
        llCode = (LinearLayout) findViewById(R.id.ll_code);
        llType = (LinearLayout) findViewById(R.id.ll_type);
        llParkName = (LinearLayout) findViewById(R.id.ll_park_name);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        iv_voice_title = (ImageView) findViewById(R.id.iv_voice_title);
        iv_voice_content = (ImageView) findViewById(R.id.iv_voice_content);
    }

    private void init() {
        ivBack.setOnClickListener(this);
        tbCode.setOnClickListener(this);
        bCommit.setOnClickListener(this);
        llType.setOnClickListener(this);
        bAdd.setOnClickListener(this);
        llParkName.setOnClickListener(this);
        tvHelp.setOnClickListener(this);
        iv_voice_title.setOnClickListener(this);
        iv_voice_content.setOnClickListener(this);
        // The location client is built and given its listener here, but no fix is requested until
        // startLocationClient calls start().
        mLocationClient = new LocationClient(getApplicationContext());
        // 定位监听
        mMyLocationListener = new LocationReceiver();
        mLocationClient.registerLocationListener(mMyLocationListener);
        InitLocation();
        // 倒计时
        tbCode.initTimer();
        tbCode.setTextAfter("后重发").setTextBefore("获取验证码").setLength(60000);
        sp = getSharedPreferences("history", MODE_PRIVATE);

        selImageList = new ArrayList<ImageItem>();
        // maxImgCount is declared further down, but instance field initializers run before
        // onCreate, so the adapter already receives 6 here.
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // Name and phone come from the session and are made non-focusable so they cannot be typed
        // into; the phone field, its divider and the verification-code row are hidden.
        etPhone.setFocusable(false);
        etPhone.setText(manager.getSession().getMobile());
        etName.setFocusable(false);
        etName.setText(manager.getSession().getUserName());
        etPhone.setVisibility(View.GONE);
        llCode.setVisibility(View.GONE);
        iCodeLine.setVisibility(View.GONE);
        iPhoneLine.setVisibility(View.GONE);
        mString = manager.getParkBean().getName();
        // Only non-visitor users get the current park prefilled; visitors start with an empty park
        // label, and onClick refuses to submit until they choose one through SearchParkActivity.
        if (!manager.getJurisdiction().getIsYouKe()) {
            tvParkName.setText(mString);
            mParkId = manager.getParkBean().getGuid();
        }

        // Each builder is tied to one EditText; onClick starts the title or content builder from
        // the matching microphone icon.
        titleVoiceBuilder = new VoiceInputBuilder(context, etTitle);
        contentVoiceBuilder = new VoiceInputBuilder(context, etContent);
    }

    /**
     * 加载城市
     */
    private void loadCity() {
        // Posts the selected park Guid with a header of session key, app version code and OS
        // version to the loadcity service; the reply goes to ConfirmDialogResponseListener and
        // errors go to AddErrorListener. The map is serialized with Gson and reparsed into a
        // JSONObject because GsonJsonRequest takes its body in that form. Only JSONException is
        // caught here, and it shows a failure toast.
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "loadcity");
            // HeaderBean
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("Guid", mParkId);
            map.put("Header", headerBean);
            String jsonResult = gson.toJson(map);
            JSONObject jsonObject = new JSONObject(jsonResult);
            LogUtil.log(jsonObject.toString());
            GsonJsonRequest<CityResultsBean> request = new GsonJsonRequest<>(url, CityResultsBean.class, jsonObject, new ConfirmDialogResponseListener(this),
                    new AddErrorListener(this));
            reqQueue.addRequest(request);

        } catch (JSONException e) {
            e.printStackTrace();
            showToast("新建失败");
        }
    }

    /**
     * 开启百度定位
     */
    final void startLocationClient() {
        // The loading state shown here is hidden by LocationReceiver on every callback, whether
        // the fix succeeds or fails.
        showLoading("定位中...");
        mLocationClient.start();
    }

    /**
     * 定位
     */
    public void location() {
        // Starts the fix only when both fine and coarse location are already granted; otherwise it
        // requests both with code 200, and onRequestPermissionsResult resumes through
        // startLocationClient once the user grants them.
        boolean fineLocationPermission = selfPermissionGranted("android.permission.ACCESS_FINE_LOCATION");
        boolean coarseLocationPermission = selfPermissionGranted("android.permission.ACCESS_COARSE_LOCATION");
        if (fineLocationPermission && coarseLocationPermission) {
            startLocationClient();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 200);
        }
    }

    /**
     * 监听百度定位状态
     */
    public class LocationReceiver implements BDLocationListener {

        /**
         * Handles the single fix. On failure it re-enables bCommit so the user can try again. On
         * success it uploads the photos first when imgs holds any, passing the coordinates along,
         * and otherwise calls commit directly. The client is stopped afterwards in both branches
         * so no further callbacks arrive.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            hideLoading();
            // A fix counts as failed if it is null, has location type TypeServerError, has no address, or has
            // either coordinate at Double.MIN_VALUE or 0.
            if (location == null || location.getLocType() == BDLocation.TypeServerError || StringUtils.isEmpty(location.getAddrStr()) || location.getLatitude() == Double.MIN_VALUE
                    || location.getLongitude() == Double.MIN_VALUE || location.getLatitude() == 0 || location.getLongitude() == 0) {
                // Only the server-error case gets a message for the user; the other failure cases
                // are only logged.
                if (location != null && location.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(ComplaintAddActivity.this.context, "服务端定位失败，请您检查是否禁用获取位置信息权限，尝试重新请求定位。", Toast.LENGTH_LONG).show();
                }
                LogUtil.log("百度定位失败");
                hideLoading();
                bCommit.setEnabled(true);
            } else {
                LogUtil.log("latitude=" + location.getLatitude() + "|" + "longitude=" + location.getLongitude() + "|" + "address=" + location.getAddrStr());
                // imgs is rebuilt from selImageList on each picker result, so a non-empty imgs
                // means photos were chosen and must be uploaded before the complaint itself is
                // posted.
                if (imgs != null && imgs.size() > 0) {
                    uploadPics(location.getLatitude(), location.getLongitude());
                } else {
                    // 投诉建议 ----- 提交
                    commit(location.getLatitude(), location.getLongitude());
                }
            }

            // The isStarted check keeps stop() from being called on a client that is no longer
            // running.
            if (mLocationClient != null && mLocationClient.isStarted()) {
                mLocationClient.stop();
            }
        }
    }

    /**
     * 投诉建议 ----- 提交: 带经纬度信息
     */
    final void commit(Double latitude, Double longitude) {

        // Posts the complaint to complainadd with the category, trimmed title and content, park,
        // commitImgUrls and coordinates. The coordinates are sent as strings through
        // concatenation, for example a latitude of 31.23 becomes "31.23". Any exception re-enables
        // bCommit so the form can be submitted again.
        try {
            showLoading("进行中");
            String url = server.buildServiceUrl(manager.getSession().getKey(), "complainadd");
            // HeaderBean
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionCode(ComplaintAddActivity.this.context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> map = new HashMap<>();
            map.put("Header", headerBean);
            map.put("CategoryID", CategoryID);
            map.put("Title", etTitle.getText().toString().trim());
            map.put("Contents", etContent.getText().toString().trim());

            map.put("ParkID", mParkId);
            // commitImgUrls starts as an empty string, so a complaint sent without photos carries
            // an empty ImgUrls value.
            map.put("ImgUrls", commitImgUrls);
            map.put("Longitude", longitude + "");
            map.put("Latitude", latitude + "");

            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            LogUtil.log(jsonObject.toString());
            GsonJsonRequest<BaseBean> request = new GsonJsonRequest<>(url, BaseBean.class, jsonObject, new CommitResponseListener(ComplaintAddActivity.this),
                    new CommitErrorListener(ComplaintAddActivity.this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            bCommit.setEnabled(true);
        }
    }

    /**
     * 控件点击
     */
    @Override
    public void onClick(View v) {
        // Routes each wired view: back, the two voice inputs, the help page, a new complaint,
        // sending the code, submitting, and the two pickers. The category and park pickers use
        // request codes 121 and 107, which onActivityResult matches.
        Intent intent;
        switch (v.getId()) {
            // 返回
            case R.id.base_title_return_iv:
                finish();
                break;
            case R.id.iv_voice_title:
                titleVoiceBuilder.start();
                break;
            case R.id.iv_voice_content:
                contentVoiceBuilder.start();
                break;

            case R.id.tv_help:
                intent = new Intent(context, WebViewActivity.class);
                // Opens the help manual in WebViewActivity using the server base plus a fixed
                // help-page id; title and msg both carry the same label.
                intent.putExtra("url", server.getServer() + "/SysHelper/WebSysHelperApp.html?id=6469b49d-884e-401d-a931-a51aea2f5693");
                intent.putExtra("title", "使用手册");
                intent.putExtra("msg", "使用手册");
                startActivity(intent);
                break;
            // 吐槽一下
            case R.id.b_add:
                // Visitors get alertDialog instead of being sent to ComplaintNewActivity.
                if (manager.isGuest()) {
                    alertDialog();
                } else {
                    intent = new Intent(context, ComplaintNewActivity.class);
                    startActivity(intent);
                }
                break;
            // 发送验证码
            case R.id.tb_code:
                CharSequence phone = etPhone.getText();
                if (TextUtils.isEmpty(phone.toString())) {
                    showToast("请填写手机号");
                } else if (!PhoneUtil.isMobile(phone.toString())) {
                    showToast("请填写正确手机号");
                } else {
                    // The countdown starts only after the number passes both the empty check and
                    // the PhoneUtil.isMobile check, and before sendSms is called.
                    tbCode.startTimer();
                    sendSms(phone.toString());

                }
                break;
            // 提交
            case R.id.b_commit:
                // Visitors must also give a valid phone number and a code; each failed check shows
                // a toast and returns before the shared checks below.
                if (manager.isGuest()) {
                    CharSequence phone2 = etPhone.getText();
                    if (TextUtils.isEmpty(phone2.toString())) {
                        showToast("请填写手机号");
                        return;
                    } else if (!PhoneUtil.isMobile(phone2.toString())) {
                        showToast("请填写正确手机号");
                        return;
                    } else if (TextUtils.isEmpty(etCode.getText().toString())) {
                        showToast("请填写验证码");
                        return;
                    }
                }
                // Checks run in the order content, category, park, and the first empty one shows a
                // toast and stops. When all pass, loading is shown and loadCity posts the park.
                // The title is not required at this point.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    showToast("请填写内容");
                } else if (TextUtils.isEmpty(tvType.getText().toString())) {
                    showToast("请选取投诉类型");
                } else if (TextUtils.isEmpty(tvParkName.getText().toString())) {
                    showToast("请选择投诉的小区");
                } else {
                    showLoading("加载中...");
                    loadCity();
                }
                break;

            case R.id.ll_type:
                intent = new Intent(context, ChooseOrgActivity.class);
                intent.putExtra("type", "ESL_TS");// 投诉

                startActivityForResult(intent, 121);
                break;

            case R.id.ll_park_name:
                intent = new Intent(context, SearchParkActivity.class);
                intent.putExtra("changePark", false);
                startActivityForResult(intent, 107);
                break;
        }
    }

    /**
     * Park (107/108) and category (121/122) results update both the visible label and the id sent
     * to the server. ImagePicker results either append new picks from the grid or replace the
     * whole selection with what is left after preview and delete. In both cases imgs is cleared
     * and rebuilt by base64-compressing every selected image, so 2 earlier picks plus 3 new ones
     * end as 5 strings.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 107 && resultCode == 108) {
            mParkId = data.getStringExtra("parkId");
            mString = data.getStringExtra("parkName");
            tvParkName.setText(mString);
        }

        if (requestCode == 121 && resultCode == 122) {
            tvType.setText(data.getStringExtra("text"));
            CategoryID = data.getStringExtra("Guid");
        }

        // 来自ImagePicker返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // Grid results are added to the existing selection, because onItemClick limited the
            // grid to the slots still free.
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                selImageList.addAll(images);
                adapter.setImages(selImageList);

                // All images, not only the new ones, are compressed again so that imgs matches
                // selImageList in both order and size.
                imgs.clear();
                if (selImageList != null && selImageList.size() > 0) {
                    String base64;
                    for (ImageItem item : selImageList) {
                        // 图片转为base64
                        base64 = BitmapUtils.compressToBase64(item.path);
                        imgs.add(base64);

                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {// 来自ImagePreview返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                // The preview returns the full list that remains, so the selection is cleared and
                // replaced rather than appended to.
                selImageList.clear();
                selImageList.addAll(images);
                adapter.setImages(selImageList);

                imgs.clear();
                if (selImageList != null && selImageList.size() > 0) {
                    String base64;
                    for (ImageItem item : selImageList) {
                        // 图片转为base64
                        base64 = BitmapUtils.compressToBase64(item.path);
                        imgs.add(base64);

                    }
                }
            }
        }
    }

    /**
     * Base64 strings of the selected images in selection order; LocationReceiver checks this list
     * to choose between uploadPics and commit.
     */
    private List<String> imgs = new ArrayList<String>();
    List<ImageBean> mList = new ArrayList<ImageBean>();

    /**
     * Upper bound on attached images; onItemClick limits each grid pick to the number of slots
     * still free.
     */
    private int maxImgCount = 6;
    /**
     * Image URL string sent as ImgUrls by commit.
     */
    String commitImgUrls = "";

    /**
     * Tapping an existing image opens the preview/delete screen at that position with the whole
     * list. Tapping the add tile opens the grid with the select limit set to the free slots, for
     * example 6 − 4 selected = 2.
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent intent;
        int requestCode;
        if (position != IMAGE_ITEM_ADD) { // 大图
            intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            requestCode = REQUEST_CODE_PREVIEW;
        } else { // 选择拍照
            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
            intent = new Intent(this, ImageGridActivity.class);
            requestCode = REQUEST_CODE_SELECT;
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Only code 200, sent by location(), is handled here, and only the first result (fine
     * location) is checked. A denial re-enables bCommit and asks the user through getPermission;
     * any other code goes to the base class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 200:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocationClient();
                } else {
                    bCommit.setEnabled(true);
                    getPermission("请授权APP获取位置信息权限！");
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }

    /**
     * Wraps each base64 string in an ImageUpBean under "List" and posts it to uploadimages through
     * the shared RequestManager. ImageUploadCommitListener is built with the fix's coordinates, so
     * they travel along with the upload response.
     */
    private void uploadPics(double latitude, double longitude) {
        // 显示加载
        showLoading();
        // 参数
        List<ImageUpBean> list = new ArrayList<>();
        ImageUpBean mBean;
        for (String mS : imgs) {
            mBean = new ImageUpBean();
            mBean.setImage(mS);
            list.add(mBean);
        }

        try {

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("List", list);
            String jsonResult = new Gson().toJson(map);
            JSONObject jsonObject = new JSONObject(jsonResult);
            LogUtil.log(jsonObject.toString());
            String uploadurl = server.buildServiceUrl(DbManager.getInstance().getSession().getKey(), "uploadimages");
            GsonJsonRequest<ImageWrapResultsBean> json = new GsonJsonRequest<>(uploadurl, ImageWrapResultsBean.class, jsonObject, new ImageUploadCommitListener(this, latitude, longitude),
                    new AddSimpleErrorListener(this));

            RequestManager.getInstance(context).addRequest(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike uploadPics, this sends the base64 strings directly instead of wrapping them in
     * ImageUpBean, carries no coordinates, and re-enables bCommit if the request cannot be built.
     */
    private void uploadImages() {

        try {
            String uploadurl = server.buildServiceUrl(manager.getSession().getKey(), "uploadimages");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("List", imgs);
            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            LogUtil.log(jsonObject.toString());
            GsonJsonRequest<ImageWrapResultsBean> request = new GsonJsonRequest<>(uploadurl, ImageWrapResultsBean.class, jsonObject, new ImageUploadResponseListener(
                    ComplaintAddActivity.this), new ImageUploadErrorListener(ComplaintAddActivity.this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            bCommit.setEnabled(true);
        }
    }

}
