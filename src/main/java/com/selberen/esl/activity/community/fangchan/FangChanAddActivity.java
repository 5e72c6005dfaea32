/*
 * Collects a house-listing form (park, building, house, pay type, renovation type, house type,
 * facing, title, content, monthly price and up to six photos) and posts it to the "addhousesale"
 * service. onCreate binds the views in initView, then init wires listeners, defaults the park from
 * the manager's current park bean and sets up the photo grid. Picker screens report back through
 * onActivityResult by request/result code pairs, which store chosen ids in fields and show their
 * names in labels. Each change to the photo selection recompresses all photos to base64 into imgs.
 * A valid commit tap disables the button and calls uploadImages when imgs has entries, otherwise
 * commit directly.
 */
package com.selberen.esl.activity.community.fangchan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.sys.ChooseBuildActivity;
import com.selberen.esl.activity.sys.ChooseHouseActivity;
import com.selberen.esl.activity.sys.ChooseOrgActivity;
import com.selberen.esl.activity.sys.ChooseParkActivity;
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
import com.selberen.esl.view.ScrollViewEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

/**
 * Listens both to clicks on its own views and to item clicks from the ImagePickerAdapter grid.
 */
public class FangChanAddActivity extends BaseActivity implements View.OnClickListener, ImagePickerAdapter.ImagePickerItemClickListener {
    private EditText etName, etPhone, etHuXing, etChaoXiang, etTitle;
    private ScrollViewEditText etContent;
    private TextView tvParkName, tvBuildName, tvHouseName, tvPayType, tvRenovationType;
    private LinearLayout llParkName, llBuildName, llHouseName, llPayType, llRenovationType;
    Button bCommit;

    private ImageView ivAdd;
    private ImageView ivBack;
    private ImageView ivList;

    /**
     * Hold the "Guid" extras returned by ChooseOrgActivity and are sent as PayType and Renovation;
     * they stay empty strings until the user picks a value.
     */
    private String mPayTypeID = "";
    private String mRenovationType = "";

    private RecyclerView recyclerView;
    private ImagePickerAdapter adapter;
    /**
     * The adapter is handed this same list; every change mutates it in place and then passes it to
     * adapter.setImages again.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片

    /**
     * Base64 upload payloads, rebuilt from the whole of selImageList after each selection change;
     * a non-empty list makes a commit tap upload images before anything else.
     */
    private List<ImageUpBean> imgs = new ArrayList<>();
    /**
     * Read by commit: when it has entries, the first entry's file URL becomes MainImage and the
     * whole list becomes FileList.
     */
    List<ImageBean> mList = new ArrayList<>();
    /**
     * Caps the total photo count; each picker launch allows only the remainder, maxImgCount minus
     * the current selection size.
     */
    private int maxImgCount = 6;
    private EditText etPrice;

    /**
     * onItemClick treats this position as the "add" cell and any other position as an existing
     * photo to preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    /**
     * Ids chosen in the park, building and house pickers; an empty string means nothing is chosen,
     * which onActivityResult tests to hide dependent rows. Only mHouse is sent, as HouseID; park
     * and building are passed on to the next picker.
     */
    private String mParkId = "";
    private String mBuild = "";
    private String mHouse = "";

    private Gson gson = new Gson();

    /**
     * Builds the listing body from the stored ids and the trimmed text fields, with RentStatus
     * fixed at 0, and queues it; the reply is parsed as BaseBean and goes to the success or error
     * listener, both holding this activity.
     */
    final void commit() {
        showLoading("加载中...");
        try {
            // The service URL is built from the session key and the service name.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "addhousesale");
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion("" + AppVersionUtil.getVersionCode(context));
            header.setClientVersion(DeviceInfo.getOsVersion());

            // Gson turns the map, nested HeaderBean included, into JSON text, which is then parsed
            // into a JSONObject because GsonJsonRequest takes one.
            Map<String, Object> params = new HashMap();
            params.put("Header", header);
            params.put("RentStatus", 0);
            params.put("PayType", mPayTypeID);
            params.put("Renovation", mRenovationType);
            params.put("HouseType", etHuXing.getText().toString().trim());
            params.put("HouseFace", etChaoXiang.getText().toString().trim());
            params.put("Title", etTitle.getText().toString().trim());
            params.put("Contents", etContent.getText().toString().trim());
            params.put("HouseID", mHouse);
            params.put("Price", etPrice.getText().toString().trim());

            // With an empty or null mList both image keys are left out of the body.
            if (mList != null && mList.size() > 0) {
                params.put("MainImage", mList.get(0).getFileUrl());
                params.put("FileList", mList);
            }


            // the request body carries the login key, so it is not logged
            JSONObject jsonObject = new JSONObject(gson.toJson(params));

            GsonJsonRequest jsonObjectRequest = new GsonJsonRequest(url, BaseBean.class, jsonObject, new FangChanAddSuccessListener(this), new FangChanAddErrorListener(this));
            reqQueue.addRequest(jsonObjectRequest);
        } catch (Exception e) {
            showToast("数据异常");
            bCommit.setClickable(true);
        }
    }

    /**
     * Depends on initView having run first, since it uses every bound view field.
     */
    private void init() {
        ivBack.setOnClickListener(this);
        llParkName.setOnClickListener(this);
        llBuildName.setOnClickListener(this);
        llHouseName.setOnClickListener(this);
        bCommit.setOnClickListener(this);
        ivList.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        llPayType.setOnClickListener(this);
        llRenovationType.setOnClickListener(this);

        // The park starts as the manager's current park; the building row is shown only when that
        // park id is non-empty.
        mParkId = manager.getParkBean().getGuid();
        tvParkName.setText(manager.getParkBean().getName());

        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);

        // Three-column grid; the adapter gets maxImgCount and this activity as item-click
        // listener.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        etName.setText(manager.getSession().getUserName());
        etPhone.setText(manager.getSession().getMobile());

        // Price accepts digits and a decimal point, further limited by DecimalInputFilter.
        etPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etPrice.setFilters(new InputFilter[]{new DecimalInputFilter(this)});

        if (mParkId.equals("")) {
            llBuildName.setVisibility(View.GONE);
        } else {
            llBuildName.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivAdd = (ImageView) findViewById(R.id.ivAdd);
        llParkName = (LinearLayout) findViewById(R.id.llParkName);
        tvParkName = (TextView) findViewById(R.id.tvParkName);
        llBuildName = (LinearLayout) findViewById(R.id.llBuildName);
        tvBuildName = (TextView) findViewById(R.id.tvBuildName);
        llHouseName = (LinearLayout) findViewById(R.id.llHouseName);
        tvHouseName = (TextView) findViewById(R.id.tvHouseName);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        bCommit = (Button) findViewById(R.id.bCommit);
        ivList = (ImageView) findViewById(R.id.ivList);
        etContent = (ScrollViewEditText) findViewById(R.id.etContent);
        etTitle = (EditText) findViewById(R.id.etTitle);
        etPrice = (EditText) findViewById(R.id.etPrice);
        etName = (EditText) findViewById(R.id.etName);
        etPhone = (EditText) findViewById(R.id.etPhone);
        etHuXing = (EditText) findViewById(R.id.etHuXing);
        etChaoXiang = (EditText) findViewById(R.id.etChaoXiang);

        tvPayType = (TextView) findViewById(R.id.tvPayType);
        llPayType = (LinearLayout) findViewById(R.id.llPayType);
        tvRenovationType = (TextView) findViewById(R.id.tvRenovationType);
        llRenovationType = (LinearLayout) findViewById(R.id.llRenovationType);
    }

    /**
     * Sends every entry of imgs under the key "List"; the reply is parsed as ImageWrapResultsBean
     * and handed to FangChanUploadResponseListener, errors to FangChanUploadErrorListener.
     */
    private void uploadImages() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "uploadimages");
            Map<String, Object> params = new HashMap<>();
            params.put("List", imgs);

            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            LogUtil.debug(jsonObject.toString());

            GsonJsonRequest jsonObjectRequest = new GsonJsonRequest(url, ImageWrapResultsBean.class, jsonObject, new FangChanUploadResponseListener(this), new FangChanUploadErrorListener(this));
            reqQueue.addRequest(jsonObjectRequest);
        } catch (Exception e) {
            // Like commit, a failure to build the request re-enables the commit button.
            showToast("图片上传失败！");
            bCommit.setClickable(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fangchan_add);

        // initView must come before init, which reads the fields it assigns.
        initView();
        init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Choosing a park clears the building and house, both ids and labels, because they
        // belonged to the earlier park; validation then forces both to be chosen again.
        if (requestCode == 107 && resultCode == 108) {
            mParkId = data.getStringExtra("parkId");
            tvParkName.setText(data.getStringExtra("parkName"));

            if (mParkId.equals("")) {
                llBuildName.setVisibility(View.GONE);
                llHouseName.setVisibility(View.GONE);
            } else {
                llBuildName.setVisibility(View.VISIBLE);
                llHouseName.setVisibility(View.VISIBLE);
            }

            mBuild = "";
            tvBuildName.setText("");
            mHouse = "";
            tvHouseName.setText("");
        }

        // ChooseOrgActivity serves two lists, so the returned "state" extra, matching the "type"
        // extra sent in onClick, decides whether pay type or renovation type is set.
        if (requestCode == 121 && resultCode == 122) {
            if (data.getStringExtra("state").equals("ESL_ZFLX")) {
                tvPayType.setText(data.getStringExtra("text"));

                mPayTypeID = data.getStringExtra("Guid");
            } else if (data.getStringExtra("state").equals("ESL_ZXLX")) {
                tvRenovationType.setText(data.getStringExtra("text"));

                mRenovationType = data.getStringExtra("Guid");
            }
        }

        // The house row appears only for a non-empty building id; the previously chosen house is
        // not cleared here.
        if (requestCode == 157 && resultCode == 158) {
            mBuild = data.getStringExtra("buildId");
            tvBuildName.setText(data.getStringExtra("buildName"));

            if (mBuild.equals("")) {
                llHouseName.setVisibility(View.GONE);
            } else {
                llHouseName.setVisibility(View.VISIBLE);
            }
        }

        if (requestCode == 159 && resultCode == 160) {
            mHouse = data.getStringExtra("houseId");
            tvHouseName.setText(data.getStringExtra("houseName"));
        }

        // New picks are appended to the existing selection, and imgs is rebuilt over the whole
        // list, so earlier photos are compressed again: with 2 held and 3 picked, imgs ends with 5
        // entries.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                selImageList.addAll(images);
                adapter.setImages(selImageList);
                imgs.clear();
                if (selImageList != null && selImageList.size() > 0) {
                    for (ImageItem item : selImageList) {
                        String fileString = BitmapUtils.compressToBase64(item.path) ;

                        ImageUpBean bean = new ImageUpBean();
                        bean.setImage(fileString);
                        imgs.add(bean);
                    }
                }

                ivAdd.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                ivAdd.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) { //预览图片返回
            // The preview screen returns the full remaining list after any deletions, so it
            // replaces the selection rather than adding to it.
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> list = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                selImageList.clear();
                selImageList.addAll(list);
                adapter.setImages(selImageList);
                imgs.clear();

                if (selImageList != null && selImageList.size() > 0) {
                    for (ImageItem item : selImageList) {
                        String fileString = BitmapUtils.compressToBase64(item.path);
                        ImageUpBean bean = new ImageUpBean();
                        bean.setImage(fileString);
                        imgs.add(bean);
                    }
                }

                // If every photo was deleted in preview, the add button returns and the empty grid
                // is hidden.
                if (list.size() > 0) {
                    ivAdd.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    ivAdd.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A non-null intent at the end means a screen is launched for a result; cases that finish
        // or use startActivity leave it null.
        Intent intent = null;
        int requestCode = 1;

        switch (v.getId()) {
            case R.id.ivAdd:
                //打开选择,本次允许选择的数量
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                intent = new Intent(this, ImageGridActivity.class);
                requestCode = REQUEST_CODE_SELECT;
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.llParkName:
                intent = new Intent(context, ChooseParkActivity.class);
                requestCode = 107;
                break;
            case R.id.llPayType:
                intent = new Intent(context, ChooseOrgActivity.class);
                requestCode = 121;
                intent.putExtra("type", "ESL_ZFLX");
                break;
            case R.id.llRenovationType:
                intent = new Intent(context, ChooseOrgActivity.class);
                requestCode = 121;
                intent.putExtra("type", "ESL_ZXLX");
                break;
            case R.id.bCommit:
                // Fields are checked in on-screen order and only the first empty one is reported.
                // Pay type, renovation, building and house are checked through their labels, which
                // onActivityResult sets together with the ids.
                if (TextUtils.isEmpty(etTitle.getText().toString())) {
                    showToast("请填写标题");
                    break;
                } else if (TextUtils.isEmpty(etHuXing.getText().toString())) {
                    showToast("请填写户型");
                    break;
                } else if (TextUtils.isEmpty(etChaoXiang.getText().toString())) {
                    showToast("请填写朝向");
                    break;
                } else if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    showToast("请填写内容");
                    break;
                } else if (TextUtils.isEmpty(tvPayType.getText().toString())) {
                    showToast("请选择支付方式");
                    break;
                } else if (TextUtils.isEmpty(tvRenovationType.getText().toString())) {
                    showToast("请选择装修类型");
                    break;
                } else if (TextUtils.isEmpty(tvBuildName.getText().toString())) {
                    showToast("请选择楼号");
                    break;
                } else if (TextUtils.isEmpty(tvHouseName.getText().toString())) {
                    showToast("请选择房屋号");
                    break;
                } else if (TextUtils.isEmpty(etPrice.getText().toString())) {
                    showToast("请填写月租价");
                    break;
                } else {
                    // Disabling the button stops repeat taps from sending twice; it is re-enabled
                    // in the catch blocks of uploadImages and commit.
                    showLoading("进行中");
                    bCommit.setClickable(false);
                    if (imgs != null && imgs.size() > 0) {
                        uploadImages();
                    } else {
                        commit();
                    }

                    break;
                }

            case R.id.llBuildName:
                intent = new Intent(context, ChooseBuildActivity.class);
                intent.putExtra("parkId", mParkId);
                requestCode = 157;
                break;
            case R.id.llHouseName:
                intent = new Intent(context, ChooseHouseActivity.class);
                intent.putExtra("parkId", mParkId);
                intent.putExtra("buildId", mBuild);
                requestCode = 159;
                break;
            case R.id.ivList:
                // The user's own listings open without waiting for a result.
                startActivity(new Intent(context, FangChanMyActivity.class));
                break;
        }

        // Single launch point for every screen whose result onActivityResult handles, using the
        // request code chosen in the switch.
        if (intent != null)
            startActivityForResult(intent, requestCode);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Add-cell taps launch the picker with the remaining allowance, as ivAdd does; photo taps
        // open the preview that can delete images.
        switch (position) {
            case IMAGE_ITEM_ADD:
                //打开选择,本次允许选择的数量
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                // The preview receives the adapter's current list and the tapped position, and
                // returns through RESULT_CODE_BACK with REQUEST_CODE_PREVIEW.
                intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra("selected_image_position", position);
                intentPreview.putExtra("extra_from_items", true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }
}
