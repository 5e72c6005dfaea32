/*
 * A form that posts one entry to the category the caller passes as the "categoryId" extra, with
 * text content, at most one image and, for guests, a phone number plus SMS code. init fills phone
 * and name from the session, picks the rows that show, and wraps the current park guid and the
 * category id as one-element lists. Images picked through the ImagePicker grid or preview come
 * back in onActivityResult, which rebuilds imgs as compressed Base64 strings. After the checks
 * pass, submitting shows a loading indicator and calls uploadImages when imgs has entries, or
 * commit otherwise.
 */
package com.selberen.esl.activity.home.steward;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.sys.ChooseOrgActivity;
import com.selberen.esl.adapter.ImagePickerAdapter;
import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.bean.ImageUpBean;
import com.selberen.esl.bean.ImageWrapResultsBean;
import com.selberen.esl.bean.NeighborInfoBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.BitmapUtils;
import com.selberen.esl.util.PhoneUtil;
import com.selberen.esl.view.TimeButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class StewardAddActivity extends BaseActivity implements View.OnClickListener, ImagePickerAdapter.ImagePickerItemClickListener {
    private ImageView ivBack;
    private RecyclerView recyclerView;
    private TimeButton tbCode;
    private EditText etPhone, etName, etContent, etCode;
    /**
     * REQUEST_CODE_PREVIEW and REQUEST_CODE_SELECT are passed to startActivityForResult and
     * matched in onActivityResult to tell a preview result from a new selection.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int REQUEST_CODE_SELECT = 100;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private Button bAdd;
    /**
     * onItemClick treats this position as the add tile rather than an index into the images.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    private ImagePickerAdapter adapter;
    private Gson gson = new Gson();
    private LinearLayout llCode;
    private View iCodeLine, iPhoneLine;
    private NeighborInfoBean mInfoParkBean;
    private NeighborInfoBean mInfoTypeBean;
    /**
     * The request fields CategoryIDList and ParkList take lists, so the single park and the single
     * category each sit in a one-element list.
     */
    private List<NeighborInfoBean> mParkBean;
    private List<NeighborInfoBean> mTypeBean;
    private String CategoryID = "";
    /**
     * commit reads only the first element's file URL from this list.
     */
    List<ImageBean> mList = new ArrayList<>();
    /**
     * Caps the picker at one image: the adapter gets this limit and onItemClick passes maxImgCount
     * minus the images already chosen.
     */
    private int maxImgCount = 1;

    private SharedPreferences sp;

    private void init() {
        // getStringExtra returns null when the extra is absent, so this can replace the "" default
        // with null and send a null category guid.
        CategoryID = getIntent().getStringExtra("categoryId");
        ivBack.setOnClickListener(this);
        tbCode.setOnClickListener(this);
        bAdd.setOnClickListener(this);

        tbCode.initTimer();
        // 60000 ms gives a 60-second countdown before the button can request a code again.
        tbCode.setTextAfter("后重发").setTextBefore("获取验证码").setLength(60000);
        sp = getSharedPreferences("history", MODE_PRIVATE);

        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        // The grid shows picked images in three columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // Phone and name come from the signed-in user. Only a guest may edit the phone, and only a
        // guest sees the phone and code rows; the checks in onClick still read the phone text.
        etPhone.setFocusable(manager.isGuest());
        etPhone.setText(manager.getSession().getMobile());
        etName.setFocusable(false);
        etName.setText(manager.getSession().getUserName());

        int verifyVisibility = manager.isGuest() ? View.VISIBLE : View.GONE;
        etPhone.setVisibility(verifyVisibility);
        llCode.setVisibility(verifyVisibility);
        iCodeLine.setVisibility(verifyVisibility);
        iPhoneLine.setVisibility(verifyVisibility);

        mInfoParkBean = new NeighborInfoBean();
        // Requires manager.getParkBean() to be non-null when the screen opens; its guid becomes
        // the single ParkList entry.
        mInfoParkBean.setGuid(manager.getParkBean().getGuid());
        mParkBean = new ArrayList<>();
        mParkBean.add(mInfoParkBean);

        mInfoTypeBean = new NeighborInfoBean();
        mInfoTypeBean.setGuid(CategoryID);
        mTypeBean = new ArrayList<>();
        mTypeBean.add(mInfoTypeBean);
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);

        iCodeLine = findViewById(R.id.i_code_line);
        iPhoneLine = findViewById(R.id.i_phone_line);
        etName = findViewById(R.id.et_name);
        ivBack = findViewById(R.id.iv_back);
        etPhone = findViewById(R.id.et_phone);
        etContent = findViewById(R.id.et_content);
        llCode = findViewById(R.id.ll_code);
        etCode = findViewById(R.id.et_code);
        tbCode = findViewById(R.id.tb_code);
        bAdd = findViewById(R.id.b_add);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steward_add);
        // initView must come first, because init reads every view field.
        initView();
        init();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.b_add:
                // The guest checks run in order: empty phone, then a number that fails
                // PhoneUtil.isMobile, then an empty code. Each shows a toast and returns early;
                // the code is only checked for being non-empty.
                if (manager.isGuest()){
                    if (TextUtils.isEmpty(etPhone.getText().toString())) {
                        showToast("请填写手机号");
                        return;
                    } else if (!PhoneUtil.isMobile(etPhone.getText().toString())) {
                        showToast("请填写正确手机号");
                        return;
                    } else if (TextUtils.isEmpty(etCode.getText().toString())) {
                        showToast("请填写验证码");
                        return;
                    }
                }

                // The text is trimmed, so content of only spaces is rejected. Non-guests reach
                // this check directly.
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    showToast("请填写内容");
                    return;
                }
                // Example: with one picked image imgs has size 1, so uploadImages runs; with no
                // image, commit runs at once.
                showLoading("进行中");
                if (imgs != null && imgs.size()>0){
                    uploadImages();
                }else {
                    commit();
                }
                break;
            case R.id.ll_type:
                Intent intent = new Intent(context, ChooseOrgActivity.class);
                intent.putExtra("type", "ESL_LLQ");
                startActivityForResult(intent, 121);
                break;
            case R.id.tb_code:
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("请填写手机号");
                    return;
                } else if (!PhoneUtil.isMobile(etPhone.getText().toString())) {
                    showToast("请填写正确手机号");
                    return;
                }
                // tbCode.startTimer() runs only after the phone passes both checks, and before the SMS
                // request is made.
                tbCode.startTimer();
                sendSms(etPhone.getText().toString());
                break;

        }
    }
    /**
     * commit builds the "neighboradd" request from the category list, the park list, an empty
     * title and the trimmed content. Success and failure go to listener objects built with this
     * activity.
     */
    final void commit(){
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "neighboradd");
            Map<String, Object> all = new HashMap<>();
            all.put("CategoryIDList", mTypeBean);
            all.put("ParkList", mParkBean);
            all.put("Title", "");
            all.put("Contents", etContent.getText().toString().trim());

            // Only the first entry's file URL is sent, as a single "Images" string, and the key is
            // left out when mList is empty.
            if (mList != null && mList.size() >0){
                all.put("Images",mList.get(0).getFileUrl());
            }
            // The map goes through Gson to a string and then into a JSONObject, because
            // GsonJsonRequest takes its body as a JSONObject.
            JSONObject jsonRequest = new JSONObject(gson.toJson(all));
            Logger.d((Object) jsonRequest.toString());
            GsonJsonRequest<BaseBean> request = new GsonJsonRequest<BaseBean>(
                    url, BaseBean.class, jsonRequest,
                    new StewardAddSuccessListener(this), new StewardAddVolleyErrorListener(
                    this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            // An exception while building the request shows a toast, and no request is queued.
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cleared before super.onDestroy so that the countdown stops along with the
        // screen.
        tbCode.clearTimer();
        super.onDestroy();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Example: with maxImgCount 1 and no image chosen, the picker limit is 1 - 0 = 1.
        if (position == IMAGE_ITEM_ADD) {
            //设置最大选择图数
            com.lzy.imagepicker.ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SELECT);
        } else {
            //打开预览
            Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
            // The preview gets the adapter's current images and the tapped position, and can send
            // back a reduced list.
            intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
            intentPreview.putExtra("selected_image_position", position);
            intentPreview.putExtra("extra_from_items", true);
            startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
        }
    }

   /**
    * These are the Base64 payloads for uploadImages. Whether the list is empty decides in onClick
    * whether the upload runs before commit.
    */
   private List<ImageUpBean> imgs = new ArrayList<>();
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new selection adds to selImageList, while a preview result replaces it with the list
        // that preview returns.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                selImageList.addAll(images);
                adapter.setImages(selImageList);

                // imgs is cleared and every selected image is compressed again, so it stays in
                // step with selImageList. For example, deleting the only image in preview leaves
                // both lists empty, and submitting then goes straight to commit.
                imgs.clear();
                if (selImageList != null && selImageList.size()>0){
                    for (ImageItem item: selImageList) {
                        String strImg = BitmapUtils.compressToBase64(item.path);
                        ImageUpBean imgBean = new ImageUpBean();
                        imgBean.setImage(strImg);
                        imgs.add(imgBean);
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // Unlike the add path, this replaces the whole selection with the returned list,
                // so images removed in preview are also dropped from imgs below.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                selImageList.clear();
                selImageList.addAll(images);
                adapter.setImages(selImageList);

                imgs.clear();
                if (selImageList != null && selImageList.size()>0){
                    for (ImageItem item: selImageList) {
                        String strImg = BitmapUtils.compressToBase64(item.path);
                        ImageUpBean imgBean = new ImageUpBean();
                        imgBean.setImage(strImg);
                        imgs.add(imgBean);
                    }
                }
            }
        }
    }

    /**
     * uploadImages posts imgs under "List" to "uploadimages" and expects an ImageWrapResultsBean
     * in reply. An exception while building is only printed, with no toast.
     */
    private void uploadImages() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "uploadimages");
            Map<String, Object> all = new HashMap<>();
            all.put("List", imgs);
            JSONObject jsonRequest = new JSONObject(gson.toJson(all));
            Logger.d((Object) jsonRequest.toString());
            GsonJsonRequest<ImageWrapResultsBean> request = new GsonJsonRequest<ImageWrapResultsBean>(
                    url, ImageWrapResultsBean.class, jsonRequest,
                    new StewardAddResponseListener(this), new StewardAddErrorListener(
                    this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
