/*
 * Screen for filing a quick repair request: the user describes the fault by typing or by voice,
 * picks a repair category and a residential park, and may attach up to six photos. Submitting
 * validates the form, then sends a park lookup request whose result is handled by separate
 * listener classes. Location permission leads to a single fix from the Baidu location client, and
 * its callback either uploads the photos first or posts the request directly with the coordinates.
 * Picked images are held twice: as ImageItem entries for the grid adapter, and as Base64 strings
 * in imgs that are rebuilt after every pick or preview edit. Failures in the location, permission
 * and final post steps re-enable the submit button.
 */
package com.selberen.esl.activity.community.quickrepair;

import android.Manifest;
import android.content.Context;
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

import com.android.volley.Response;
import com.android.volley.VolleyError;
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
import com.selberen.esl.view.DateTimePicker;
import com.selberen.esl.view.TimeButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

/**
 * 快速报修添加
 */
public class QuickRepairAddActivity extends BaseActivity implements View.OnClickListener, ImagePickerAdapter.ImagePickerItemClickListener {
    /**
     * Position the image adapter reports for its add tile; onItemClick uses it to choose between
     * opening the picker and opening the preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request codes that tell picker returns (new selections) apart from preview returns (the
     * remaining list after deletions) in onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private Gson gson = new Gson();

    private ImageView ivBack;
    private LinearLayout llCode;
    private Button bAdd;
    private TextView tvHelp;

    private View iCodeLine;
    private View iPhoneLine;
    private EditText etName;
    private EditText etPhone;
    private EditText etContent;
    private EditText etCode;
    private TimeButton tbCode;
    private DateTimePicker timeSelector;

    Button bCommit;

    private LinearLayout llType;
    private LinearLayout llTime;
    private LinearLayout llParkName;

    private TextView tvType;
    TextView tvTime;
    private TextView tvParkName;

    /**
     * Stays empty until a type is chosen in ChooseOrgActivity, and is sent as-is in commit.
     */
    private String CategoryID = "";

    /**
     * Base64 strings kept in the same order as selImageList; when this list is non-empty, the
     * location callback uploads pictures before posting.
     */
    private List<String> imgs = new ArrayList<String>();
    private RecyclerView recyclerView;
    private ArrayList<ImageItem> selImageList;
    private ImagePickerAdapter adapter;
    /**
     * Upper limit on attached photos, passed to the adapter and used to work out how many more the
     * picker may return.
     */
    private int maxImgCount = 6;

    private ImageView iv_content_voice;
    private VoiceInputBuilder voiceBuilder;

    /**
     * Empty for guests until a park is chosen; non-guests get the session park in init.
     */
    private String mParkId = "";
    private SharedPreferences sp;

    public LocationClient mLocationClient;
    public QuickRepairAddActivity.LocationResultListener mMyLocationListener;

    /**
     * Park display name, first taken from the session and later replaced by the search screen's
     * result.
     */
    String mString;

    /**
     * Configures a single high-accuracy fix in bd09ll coordinates; it must run after
     * mLocationClient is created in init.
     */
    private void InitLocation() {
        LocationClientOption option = new LocationClientOption();
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setCoorType("bd09ll");
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        option.setScanSpan(0);
        // Address lookup is required, because the location callback rejects any fix whose address
        // string is empty.
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_quick_repair_add);

        // initView must run before init, because init dereferences every view it looks up.
        initView();

        init();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        iCodeLine = findViewById(R.id.iCodeLine);
        iPhoneLine = findViewById(R.id.iPhoneLine);
        bAdd = (Button) findViewById(R.id.b_add);
        etName = (EditText) findViewById(R.id.et_report_name);
        etPhone = (EditText) findViewById(R.id.et_report_phone);
        etContent = (EditText) findViewById(R.id.et_report_course);
        etCode = (EditText) findViewById(R.id.et_validation_key);
        tbCode = (TimeButton) findViewById(R.id.tb_xc);
        bCommit = (Button) findViewById(R.id.b_commit);

        tvType = (TextView) findViewById(R.id.tv_repair_type);
        tvTime = (TextView) findViewById(R.id.tv_set_time);
        tvHelp = (TextView) findViewById(R.id.tv_help);
        tvParkName = (TextView) findViewById(R.id.tv_park_name);

        llCode = (LinearLayout) findViewById(R.id.ll_add_repair_phone);
        llType = (LinearLayout) findViewById(R.id.ll_repair_type);
        llTime = (LinearLayout) findViewById(R.id.ll_set_time);
        llParkName = (LinearLayout) findViewById(R.id.ll_park_name);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        iv_content_voice = (ImageView) findViewById(R.id.iv_content_voice);
    }

    private void init() {
        ivBack.setOnClickListener(this);
        tbCode.setOnClickListener(this);

        bCommit.setOnClickListener(this);

        llType.setOnClickListener(this);
        llTime.setOnClickListener(this);
        bAdd.setOnClickListener(this);
        llParkName.setOnClickListener(this);

        tvHelp.setOnClickListener(this);
        iv_content_voice.setOnClickListener(this);

        // The listener is registered once here; each submit only starts the client again, and the
        // callback stops it.
        mLocationClient = new LocationClient(getApplicationContext());
        mMyLocationListener = new LocationResultListener();
        mLocationClient.registerLocationListener(mMyLocationListener);

        InitLocation();

        tbCode.initTimer();
        // The countdown length is given in milliseconds, so 60000L means a 60-second wait before a
        // new code can be requested.
        tbCode.setTextAfter("后重发").setTextBefore("获取验证码").setLength(60000L);

        //添加文件相关
        sp = getSharedPreferences("history", Context.MODE_PRIVATE);

        // The adapter shares this same list instance, and results are shown in a 3-column grid.
        selImageList = new ArrayList<ImageItem>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // Name and phone come from the session and cannot be edited; the phone field, the code row
        // and their separator lines are hidden.
        etPhone.setFocusable(false);
        etPhone.setText(manager.getSession().getMobile());
        etName.setFocusable(false);
        etName.setText(manager.getSession().getUserName());
        etPhone.setVisibility(View.GONE);
        llCode.setVisibility(View.GONE);
        iCodeLine.setVisibility(View.GONE);
        iPhoneLine.setVisibility(View.GONE);

        mString = manager.getParkBean().getName();

        // Only non-guests get the park preset; for others the park text stays blank, so the park
        // check on submit blocks until one is picked.
        if (!manager.getJurisdiction().getIsYouKe()) {
            tvParkName.setText(mString);
            mParkId = manager.getParkBean().getGuid();
        }

        // Voice input writes its recognised text into the content field.
        voiceBuilder = new VoiceInputBuilder(context, etContent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Matches the 107 request sent to SearchParkActivity, which replies with code 108 and the
        // park id and name.
        if (requestCode == 107 && resultCode == 108) {
            mParkId = data.getStringExtra("parkId");
            mString = data.getStringExtra("parkName");
            tvParkName.setText(mString);
        }

        // Matches the 121 request sent to ChooseOrgActivity, which replies with code 122 and the
        // category text and Guid.
        if (requestCode == 121 && resultCode == 122) {
            tvType.setText(data.getStringExtra("text"));
            CategoryID = data.getStringExtra("Guid");
        }

        //添加文件相关
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // The picker returns only the newly picked items, so they are appended; for example, 2
            // existing plus 3 picked gives 5.
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                selImageList.addAll(images);
                adapter.setImages(selImageList);
                // The Base64 list is rebuilt from the whole selection, so every image is
                // compressed again and stays aligned with selImageList.
                imgs.clear();
                if (selImageList != null && selImageList.size() > 0) {
                    for (ImageItem fileItem : selImageList) {
                        String tmpPath = fileItem.path;
                        String base64 = BitmapUtils.compressToBase64(tmpPath);
                        imgs.add(base64);
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            // Preview returns the full list that remains after deletions, so the selection is
            // replaced rather than appended.
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                selImageList.clear();
                selImageList.addAll(images);
                adapter.setImages(selImageList);
                imgs.clear();
                if (selImageList != null && selImageList.size() > 0) {
                    for (ImageItem fileItem : selImageList) {
                        String tmpPath = fileItem.path;
                        String base64 = BitmapUtils.compressToBase64(tmpPath);
                        imgs.add(base64);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Read before the switch because the verification-code button case validates and sends
        // this number.
        String strPhone = etPhone.getText().toString();
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_park_name:
                intent = new Intent(context, SearchParkActivity.class);
                intent.putExtra("changePark", false);
                startActivityForResult(intent, 107);
                break;
            case R.id.ll_repair_type:
                intent = new Intent(context, ChooseOrgActivity.class);
                // Passes the category filter that the chooser screen uses.
                intent.putExtra("type", "ESL_BX");
                startActivityForResult(intent, 121);
                break;
            case R.id.ll_set_time:
                // The picker only accepts times between these two bounds.
                timeSelector = new DateTimePicker(context, new TimeSelectListener(), "1900-01-01 00:00", "2049-12-31 23:59");
                timeSelector.show();
                break;
            case R.id.b_add:
                // Guests get an alert instead of the new-repair screen.
                if (manager.isGuest()) {
                    alertDialog();
                } else {
                    intent = new Intent(context, QuickRepairNewActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.b_commit:
                // Only guests must also supply a valid mobile number and a verification code.
                if (manager.isGuest()) {
                    String s = etPhone.getText().toString();
                    if (TextUtils.isEmpty(s)) {
                        showToast("请填写手机号");
                        return;
                    }
                    if (!PhoneUtil.isMobile(s)) {
                        showToast("请填写正确手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(etCode.getText().toString())) {
                        showToast("请填写验证码");
                        return;
                    }
                }
                // Checks run in order, and the first missing field shows a toast and stops the
                // submit.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    showToast("请填写内容");
                    return;
                }

                if (TextUtils.isEmpty(tvType.getText().toString())) {
                    showToast("请选取报修类型");
                    return;
                }

                if (TextUtils.isEmpty(tvParkName.getText().toString())) {
                    showToast("请选择报修的小区");
                    return;
                }
                // The loading indicator stays up through the park lookup; later steps hide it.
                showLoading("加载中...");
                loadCity();
                break;
            case R.id.tb_xc:
                if (TextUtils.isEmpty(strPhone)) {
                    showToast("请填写手机号");
                    return;
                }
                if (!PhoneUtil.isMobile(strPhone)) {
                    showToast("请填写正确手机号");
                    return;
                }
                // The countdown starts before the SMS request is sent, so the button is blocked
                // even if that request fails.
                tbCode.startTimer();
                //获取验证码
                sendSms(strPhone);
                break;
            case R.id.tv_help:
                intent = new Intent(context, WebViewActivity.class);
                // Opens the in-app help page for this feature on the configured server.
                intent.putExtra("url", server.getServer() + "/SysHelper/WebSysHelperApp.html?id=5cbdd055-ae68-45cd-81f8-d83041296cff");
                intent.putExtra("title", "使用手册");
                intent.putExtra("msg", "使用手册");
                startActivity(intent);
                break;
            case R.id.iv_content_voice:
                voiceBuilder.start();
                break;
        }
    }

    /**
     * Posts the repair with the fields gathered so far; the coordinates are sent as strings, so a
     * latitude of 31.2 becomes "31.2", and Title is always empty.
     */
    final void commit(Double lat, Double lon) {
        try {
            showLoading("进行中");
            String strUrl = server.buildServiceUrl(manager.getSession().getKey(), "quickrepairadd");
            HashMap<String, Object> map = new HashMap<>();
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());
            map.put("Header", header);
            map.put("CategoryID", CategoryID);
            map.put("Title", "");
            map.put("Contents", etContent.getText().toString().trim());
            map.put("ParkID", mParkId);
            map.put("ImgUrls", commitImgUrls);
            map.put("Longitude", lon+"");
            map.put("Latitude", lat+"");
            // The map goes through Gson and then JSONObject because GsonJsonRequest takes a
            // JSONObject body.
            final JSONObject jsonObject = new JSONObject(gson.toJson(map));
            LogUtil.log(jsonObject.toString());
            GsonJsonRequest request = new GsonJsonRequest<BaseBean>(strUrl, BaseBean.class, jsonObject,
                    new Response.Listener<BaseBean>() {
                        @Override
                        public void onResponse(BaseBean response) {
                            // Status 0 means accepted and closes the screen; any other status
                            // re-enables submit and shows the server's message.
                            if (response.getStatus() == 0) {
                                hideLoading();
                                showToast("已提交");
                                finish();
                            } else {
                                hideLoading();
                                bCommit.setEnabled(true);
                                showToast(response.getMsg());
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            hideLoading();
                            showToast("提交失败");
                            bCommit.setEnabled(true);
                        }
                    }
            );
            reqQueue.addRequest(request);
        } catch (Exception e) {
            // A build or serialisation failure re-enables submit so the user can try again.
            bCommit.setEnabled(true);
            e.printStackTrace();
        }
    }

    /**
     * Sent as ImgUrls in commit, and holds an empty string unless it is assigned elsewhere.
     */
    String commitImgUrls = "";

    /**
     * Sends the selected park id to the loadcity service; the reply goes to CityResultListener and
     * AddErrorListener, both built with this activity.
     */
    private void loadCity() {
        try {
            String strUrl = server.buildServiceUrl(manager.getSession().getKey(), "loadcity");
            HeaderBean headBean = new HeaderBean();
            headBean.setLoginKey(manager.getSession().getKey());
            headBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            headBean.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> map = new HashMap<>();
            map.put("Guid", mParkId);
            map.put("Header", headBean);
            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            LogUtil.log(jsonObject.toString());
            GsonJsonRequest request = new GsonJsonRequest<CityResultsBean>(strUrl, CityResultsBean.class, jsonObject,
                    new CityResultListener(this), new AddErrorListener(this));
            reqQueue.addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSON build failure only shows a toast; no request is queued.
            showToast("新建失败");
        }
    }

    //定位回调
    public class LocationResultListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(final BDLocation location) {

            // Loading is hidden as soon as any result arrives, whether it is valid or not.
            hideLoading();

            // Rejects a fix when it is null, a server error, has no address, or has a latitude or
            // longitude equal to Double.MIN_VALUE or 0.
            if (location == null || location.getLocType() == BDLocation.TypeServerError || StringUtils.isEmpty(location.getAddrStr()) ||
                    location.getLatitude() == Double.MIN_VALUE || location.getLongitude() == Double.MIN_VALUE
                    || location.getLatitude() == 0 || location.getLongitude() == 0) {

                // Only a server-side failure explains itself to the user; the other rejections
                // just re-enable submit.
                if (location != null && location.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(QuickRepairAddActivity.this.context, "服务端定位失败，请您检查是否禁用获取位置信息权限，尝试重新请求定位。", Toast.LENGTH_LONG).show();
                }

                LogUtil.log("百度定位失败");

                QuickRepairAddActivity.this.hideLoading();
                bCommit.setEnabled(true);
            } else {
                LogUtil.log("latitude=" + location.getLatitude() + "|longitude=" + location.getLongitude() + "|address=" + location.getAddrStr());
                // Photos, when present, are uploaded first with the coordinates carried along;
                // otherwise the repair is posted directly.
                if (imgs != null && imgs.size() > 0) {
                    uploadPics(location.getLatitude(), location.getLongitude());
                } else {
                    commit(location.getLatitude(), location.getLongitude());
                }
            }

            // Stopping after each callback means the next submit starts a fresh single fix instead
            // of reusing this one.
            if (mLocationClient != null && mLocationClient.isStarted()) {
                QuickRepairAddActivity.this.mLocationClient.stop();
            }
        }
    }

    private void startLocationClient() {
        showLoading("定位中...");
        mLocationClient.start();
    }

    //图片上传
    private void uploadPics(final double lat, final double lon) {
        showLoading();

        List<ImageUpBean> imageUpBeen = new ArrayList<>();
        for (String s : imgs) {
            ImageUpBean imageUpBean = new ImageUpBean();
            imageUpBean.setImage(s);
            imageUpBeen.add(imageUpBean);
        }
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("List", imageUpBeen);
            Gson gson = new Gson();
            String jsonString = gson.toJson(map);
            JSONObject jsonObject = new JSONObject(jsonString);
            LogUtil.log(jsonObject.toString());
            String ucKey = DbManager.getInstance().getSession().getKey();
            String key = server.buildServiceUrl(ucKey, "uploadimages");
            GsonJsonRequest request = new GsonJsonRequest<ImageWrapResultsBean>(key,
                    ImageWrapResultsBean.class, jsonObject,
                    new UploadImagesListener(this, lat, lon),
                    new UploadErrorListener(this));
            // This request goes through the RequestManager singleton queue rather than reqQueue.
            RequestManager.getInstance(context).addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //定位
    public void location() {
        boolean accessFineLocation = selfPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        boolean accessCoarseLocation = selfPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION);

        if (!accessFineLocation || !accessCoarseLocation) {
            //没有精确定位和网络定位权限，进行权限申请
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 200);
        } else {
            startLocationClient();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //处理获取到定位权限的处理
        if (requestCode == 200) {
            // Only the first entry is checked, and it is fine location given the order of the
            // request array.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //如果有权限,调用定位
                startLocationClient();
            } else {
                // On denial submit is re-enabled and the user is asked to grant the permission.
                bCommit.setEnabled(true);
                getPermission("请授权APP获取位置信息权限！");
            }
        } else {
            // Other request codes are passed to the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Shows the chosen time trimmed; the time is not part of the posted request.
     */
    private class TimeSelectListener implements DateTimePicker.DateSelectListener {
        @Override
        public void onTimeSelected(String time) {
            tvTime.setText(time.trim());
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown and unregisters the listener before stopping the client, so no
        // callback reaches a destroyed screen.
        tbCode.clearTimer();
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mMyLocationListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent;
        int requestCode;
        // A real thumbnail opens the preview with the full list and the tapped index; the preview
        // may delete items and returns them with REQUEST_CODE_PREVIEW.
        if (position != IMAGE_ITEM_ADD) {
            //查看大图
            intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            requestCode = REQUEST_CODE_PREVIEW;
        } else {
            //添加图片
            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
            intent = new Intent(this, ImageGridActivity.class);
            requestCode = REQUEST_CODE_SELECT;
        }
        startActivityForResult(intent, requestCode);
    }
}
