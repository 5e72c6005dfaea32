/*
 * Screen for reporting a dispute, where the user picks a dispute type, enters a title and content,
 * fetches the location and can attach up to three photos. Picked photos are kept in selImageList,
 * which the grid adapter shows, and after every picker or preview result they are encoded to
 * base64 again into imgs. On commit the three text inputs are checked in order. If photos are
 * attached, the images are posted to uploadimages; if not, commit() posts the report to
 * CoAddDisputes directly. Separate listener classes, each given this activity, handle the
 * location, upload and submit responses.
 */
package com.selberen.esl.activity.community.govern;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.ImagePickerAdapter;
import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.bean.ImageUpBean;
import com.selberen.esl.bean.ImageWrapResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.BitmapUtils;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.LocationHelper;
import com.selberen.esl.util.StatusBarUtil;
import com.selberen.esl.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

/**
 * 矛盾纠纷上报
 */
public class DisputeAddActivity extends BaseActivity implements ImagePickerAdapter.ImagePickerItemClickListener {

    /**
     * The dispute type sent to the server. The spinner listener sets it to the selected index as
     * text, so the second entry gives "1". It stays null until the spinner first reports a
     * selection.
     */
    String Type;

    @BindView(R.id.spinner)
    Spinner spinner;

    @BindView(R.id.edt_title)
    EditText edtTitle;

    @BindView(R.id.tv_community_name)
    TextView tvCommunityName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_lat_lng)
    TextView tvLatLng;
    @BindView(R.id.edt_content)
    EditText edtContent;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_commit)
    TextView tv_commit;

    /**
     * The grid adapter is built with this list and is refreshed from it through setImages after
     * every result.
     */
    private ArrayList<ImageItem> selImageList; // 当前选择的所有图片
    /**
     * Base64-encoded copies of every entry in selImageList, rebuilt from scratch after each picker
     * or preview result. When this list is non-empty, the commit click uploads these images first
     * instead of calling commit().
     */
    private List<ImageUpBean> imgs = new ArrayList<>();

    /**
     * Also passed to the adapter. onItemClick subtracts the images already chosen, so with one
     * image chosen the limit is 3 - 1 = 2 more.
     */
    private int maxImgCount = 3;               // 允许选择图片最大数

    private ImagePickerAdapter adapter;
    /**
     * The position reported for the add tile. onItemClick compares against it to decide between
     * opening the picker and opening a preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * onActivityResult uses these request codes to tell a fresh pick, which appends, from a
     * preview return, which replaces.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private SharedPreferences sp = null;

    /**
     * These are read from the views only after the commit click has validated them, and commit()
     * then sends them.
     */
    private String Title;
    private String CoordinateAddress;
    private String Content;
    /**
     * commit() sends these as strings. As unassigned doubles they start at 0.0, which would be
     * sent as "0.0".
     */
    double lat, lng;

    /**
     * Attached to the report as FileList only when it has at least one entry.
     */
    List<ImageBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_dispute_add);
        // Binding must happen before initView and initSpinner, because both use the bound views.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(this, R.color.title);
        initView();
        initSpinner();
    }

    private void initSpinner() {
        String[] mItems = {"家庭纠纷", "邻里矛盾"};
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.item_spinner, mItems);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // This callback is the only place that assigns Type, so the report carries whichever index
        // is selected at commit time.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                Type = position + "";
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner.setAdapter(arrayAdapter);
    }


    private void initView() {
        showBack();
        setTitle("矛盾纠纷上报");

        sp = getSharedPreferences("history", Context.MODE_PRIVATE);

        selImageList = new ArrayList<ImageItem>();

        // The adapter receives the same list object that onActivityResult fills, along with the
        // limit of three.
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // The community name comes from the session's current park, and commit() sends the same
        // name as ParkName.
        tvCommunityName.setText(manager.getParkBean().getName());

    }

    @OnClick({R.id.tv_location, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_location:
                showLoading("定位中");
                getLocation();
                break;

            case R.id.tv_commit:

                // Title, address and content are checked in that order. The first missing one
                // shows its toast and stops the submit, so a blank form only reports the title.
                if (StringUtils.isEmpty(edtTitle.getText().toString())) {
                    showToast("请输入标题");
                    return;
                } else {
                    Title = edtTitle.getText().toString();
                }

                // The address counts as missing while the view still shows the prompt text.
                if (tvAddress.getText().equals("请获取详细地址")) {
                    showToast("请获取详细地址");
                    return;
                } else {
                    CoordinateAddress = tvAddress.getText().toString();
                }

                if (StringUtils.isEmpty(edtContent.getText().toString())) {
                    showToast("请填写内容");
                    return;
                } else {
                    Content = edtContent.getText().toString();
                }

                // The loading indicator stays visible across the upload and submit requests.
                // commit() hides it itself only when building the request throws.
                showLoading();

                // With images attached, only uploadImages is sent from here; otherwise the report
                // goes straight to commit().
                if (imgs != null && imgs.size() > 0) {
                    uploadImages();
                } else {
                    commit();
                }

                break;
        }
    }

    private void getLocation() {
        // Each tap creates and initializes a new LocationHelper. Its result is delivered to
        // DisputeAddLocationListener, which receives this activity.
        LocationHelper helper = new LocationHelper();
        helper.init(context);
        helper.locate(new DisputeAddLocationListener(this));
    }


    /**
     * Builds the report map and serializes it with Gson, then parses the result again as the
     * JSONObject that GsonJsonRequest takes. It queues the request to CoAddDisputes, and the
     * BaseBean reply goes to DisputeAddSubmitListener.
     */
    final void commit() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "CoAddDisputes");
            Map<String, Object> params = new HashMap<>();
            params.put("Type", Type);                                   // 纠纷类型
            params.put("Title", Title);                                 // 标题
            params.put("ParkID", manager.getParkBean().getGuid());     // 小区ID
            params.put("ParkName", manager.getParkBean().getName());   // 小区名称
            params.put("Latitude", lat + "");                           // 纬度
            params.put("Longitude", lng + "");                          // 经度
            params.put("CoordinateAddress", CoordinateAddress);         // 详细地址
            params.put("ReportPersonID", manager.getSession().getGuid());  // 上报人ID
            params.put("CaseDescription", Content);                     // 案件描述
            params.put("ReportPersonPhone", manager.getSession().getMobile());     // 上报人手机号码
            params.put("ReportPersonName", manager.getSession().getUserName());    // 上报人姓名

            if (mList != null && mList.size() > 0) {
                params.put("FileList", mList);
            }

            // The header carries the session login key, the app version code and the OS version.
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion("" + AppVersionUtil.getVersionCode(context));
            header.setClientVersion(DeviceInfo.getOsVersion());
            params.put("Header", header);

            Gson gson = new Gson();
            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            // 日志中不输出登录凭据
            JSONObject logObject = new JSONObject(jsonObject.toString());
            logObject.remove("Header");
            Logger.d((Object) logObject.toString());
            GsonJsonRequest jsonRequest = new GsonJsonRequest<>(url, BaseBean.class, jsonObject, new DisputeAddSubmitListener(this), new DisputeAddSubmitErrorListener(this));
            reqQueue.addRequest(jsonRequest);
        } catch (Exception e) {
            hideLoading();
            e.printStackTrace();
        }
    }

    // 点击adapter的响应事件
    @Override
    public void onItemClick(View view, int position) {
        Intent intent;
        // Tapping the add tile opens the picker, limited to the slots that remain. Tapping an
        // image opens the deletable preview at that position.
        if (position == IMAGE_ITEM_ADD) {
            // 选择图片的数量
            com.lzy.imagepicker.ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
            intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SELECT);
        } else {
            intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches rebuild imgs from the whole of selImageList and encode every image again.
        // For example, picking 2 images and then 1 more yields 3 encoded entries, not 1.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                selImageList.addAll(images);
                adapter.setImages(selImageList);
                imgs.clear();
                if (selImageList != null && selImageList.size() > 0) {
                    for (ImageItem item : selImageList) {
                        String base64 = BitmapUtils.compressToBase64(item.path);
                        ImageUpBean bean = new ImageUpBean();
                        bean.setImage(base64);
                        imgs.add(bean);
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                // The preview returns the images that are left, so this result replaces the
                // selection instead of adding to it.
                selImageList.clear();
                selImageList.addAll(images);
                adapter.setImages(selImageList);
                imgs.clear();
                if (selImageList != null && selImageList.size() > 0) {
                    for (ImageItem item : selImageList) {
                        String base64 = BitmapUtils.compressToBase64(item.path);
                        ImageUpBean bean = new ImageUpBean();
                        bean.setImage(base64);
                        imgs.add(bean);
                    }
                }
            }
        }
    }

    /**
     * Sends every encoded image in imgs to uploadimages under the key List. The
     * ImageWrapResultsBean reply goes to DisputeAddImageUploadListener and failures go to
     * DisputeAddUploadErrorListener.
     */
    private void uploadImages() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "uploadimages");
            Map<String, Object> params = new HashMap<>();
            params.put("List", imgs);
            Gson gson = new Gson();
            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            Logger.d((Object) jsonObject.toString());
            GsonJsonRequest jsonRequest = new GsonJsonRequest<>(url, ImageWrapResultsBean.class, jsonObject, new DisputeAddImageUploadListener(this), new DisputeAddUploadErrorListener(this));
            reqQueue.addRequest(jsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
