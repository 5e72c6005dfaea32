/*
 * Collects a report form (description, up to three images, name, mobile number, optional ID card
 * number and a chosen community officer), validates it and sends it to the server. onCreate binds
 * the views, then init sets up the status bar, the image grid and a watcher on the description
 * field. Picked or previewed images come back through onActivityResult, which rebuilds imgs as
 * Base64 payloads from selImageList. The chosen officer comes back the same way and is kept in
 * mBean. On submit, uploadImages is queued first when imgs is non-empty; otherwise submit posts
 * the report directly.
 */
package com.selberen.esl.activity.home.report;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.ImagePickerAdapter;
import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.bean.ImageUpBean;
import com.selberen.esl.bean.ImageWrapResultsBean;
import com.selberen.esl.bean.report.PoliceBean;
import com.selberen.esl.bean.report.PoliceResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.BitmapUtils;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.PhoneUtil;
import com.selberen.esl.util.StatusBarUtil;
import com.selberen.esl.util.StringUtils;
import com.selberen.esl.util.idcard.IdCardValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class ReportAddActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.tv_describe_num)
    TextView tvDescribeNum;
    @BindView(R.id.rv_before)
    RecyclerView rvBefore;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_idCard)
    EditText etIdCard;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_police)
    TextView tvPolice;

    int maxImgCount = 3;               //允许选择图片最大数

    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request codes matched in onActivityResult: 100 marks results of picking new images, 101
     * marks results of previewing the current selection.
     */
    public static final int REQUEST_CODE_SELECT_BEFORE = 100;
    public static final int REQUEST_CODE_PREVIEW_BEFORE = 101;

    ImagePickerAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter; onActivityResult mutates it in place and
     * then calls setImages.
     */
    ArrayList<ImageItem> selImageList; //当前选择的图片
    /**
     * Null until an officer is returned from ReportPoliceActivity; submit reads its guid, so the
     * submit click checks it first.
     */
    private PoliceBean mBean;
    private IdCardValidator validator;

    /**
     * One ImageUpBean per selected image, holding its compressed Base64 text. It is rebuilt
     * whenever the selection changes, and its size decides whether submission starts with an image
     * upload.
     */
    private List<ImageUpBean> imgs = new ArrayList<>();
    /**
     * Sent as FileList in submit only when it has entries.
     */
    List<ImageBean> mList = new ArrayList<>();

    /**
     * Runs after ButterKnife.bind in onCreate, so every bound view is non-null here.
     */
    private void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(activity, true);
        StatusBarUtil.setStatusBarColor(activity, R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        initImagePicker();
        validator = new IdCardValidator();
        etDescribe.addTextChangedListener(new DescribeTextWatcher(this));
    }

    private void initImagePicker() {
        selImageList = new ArrayList<>();
        // The adapter shares selImageList and receives maxImgCount (3) as its limit.
        mAdapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        mAdapter.setOnItemClickListener(new ImagePickItemClickListener(this));
        rvBefore.setLayoutManager(new GridLayoutManager(this, 3));
        // The grid's size does not depend on the adapter's contents, so RecyclerView can skip a
        // full relayout when the images change.
        rvBefore.setHasFixedSize(true);
        rvBefore.setAdapter(mAdapter);
    }


    /**
     * Handles the five clickable views. The back arrow asks for confirmation. The police row opens
     * ReportPoliceActivity for a result under request code 0x79, passing the current officer's
     * guid when one is already chosen. The list view opens ReportListActivity.
     */
    @OnClick({R.id.iv_back, R.id.tv_call, R.id.ll_police, R.id.tv_list, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                new AlertDialog.Builder(context).setMessage("是否退出").setPositiveButton("确定", new BackArrowDialogFinishListener(this)).setNegativeButton("取消", new BackArrowDialogDismissListener(this)).show();
                break;
            case R.id.tv_call:
                PhoneUtil.call(context, "02400000000");
                break;
            case R.id.ll_police:
                Intent it = new Intent(context, ReportPoliceActivity.class);
                if (mBean != null) {
                    it.putExtra("guid", mBean.getGuid());
                }
                startActivityForResult(it, 0x79);
                break;
            case R.id.tv_list:
                startActivity(new Intent(context, ReportListActivity.class));
                break;
            // Checks run in order: name, phone present, phone format, description, officer. The
            // first failure shows a toast and returns with the button still clickable.
            case R.id.tv_submit:
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showToast("请填写姓名");
                    return;
                }
                Editable et_order = etPhone.getText();// 获取文本框的内容
                if (TextUtils.isEmpty(et_order.toString())) {
                    showToast("请填写手机号");
                    return;
                }
                if (!PhoneUtil.isMobile(et_order.toString())) {
                    showToast("请填写正确手机号");
                    return;
                }
                if (TextUtils.isEmpty(etDescribe.getText().toString())) {
                    showToast("请填写举报内容");
                    return;
                }
                if (mBean == null || TextUtils.isEmpty(mBean.getName())) {
                    showToast("请选择社区民警");
                    return;
                }
                String idCard = etIdCard.getText().toString().trim();
                Editable eIdCard = etIdCard.getText();
                // 身份证号可不填，填写时须有效
                if (validator.isValid(idCard)) {
                    // A valid number is only logged in parsed form. A blank field passes, and any
                    // other non-empty text is rejected with focus moved back to the field.
                    Logger.d((Object) validator.parse(idCard).toString());
                } else if (!StringUtils.isEmpty(eIdCard.toString())) {
                    showToast("请填写正确的身份证号");
                    etIdCard.requestFocus();
                    return;
                }
                showLoading("提交中...");
                // The button is disabled before anything is queued, so a second tap cannot queue a
                // second request. The error paths in submit and uploadImages make it clickable
                // again.
                tvSubmit.setClickable(false);
                // With images present, only the upload request is sent from this branch; the
                // report request is not.
                if (imgs != null && imgs.size() > 0) {
                    uploadImages();
                } else {
                    submit();
                }
                break;

        }
    }

    //提交
    final void submit() {
        try {

            final String url = server.buildServiceUrl(manager.getSession().getKey(), "reportadd");

            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("BodyID", manager.getJurisdiction().getGuid());
            map.put("PoliceID", mBean.getGuid());
            map.put("Content", etDescribe.getText().toString());
            map.put("Name", etName.getText().toString());
            map.put("Telephone", etPhone.getText().toString());
            map.put("IDCard", etIdCard.getText().toString());
            // A report without uploaded files carries no FileList key at all.
            if (mList != null && mList.size() > 0) {
                map.put("FileList", mList);
            }
            map.put("ClientAppType", "dc0ed610-4949-4da3-995a-28f1b392a7c8");
            map.put("Header", header);
            // The map is serialized by Gson and then re-parsed, because GsonJsonRequest takes a
            // JSONObject. A JSONException from this parse is handled in the catch block, which
            // makes the button clickable again.
            JSONObject json = new JSONObject(new Gson().toJson(map));
            Logger.d((Object) json.toString());
            GsonJsonRequest<PoliceResultsBean> request = new GsonJsonRequest<PoliceResultsBean>(
                    url, PoliceResultsBean.class, json,
                    new ReportSubmitResponseListener(this),
                    new ReportAddErrorListener(this));
            reqQueue.addRequest(request);
        } catch (JSONException e) {
            tvSubmit.setClickable(true);
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    //上传图片
    private void uploadImages() {
        try {

            final String url = server.buildServiceUrl(manager.getSession().getKey(), "uploadimages");

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("List", imgs);
            JSONObject json = new JSONObject(new Gson().toJson(map));
            Logger.d((Object) json.toString());

            GsonJsonRequest<ImageWrapResultsBean> request = new GsonJsonRequest<ImageWrapResultsBean>(
                    url, ImageWrapResultsBean.class, json,
                    new ReportImageResponseListener(this),
                    new ReportImageErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            showToast("图片上传失败！");
            tvSubmit.setClickable(true);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x79 && resultCode == 0x7A) {
            mBean = (PoliceBean) data.getSerializableExtra("bean");
            tvPolice.setText(mBean.getName());
        }
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT_BEFORE) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                selImageList.addAll(images);
                mAdapter.setImages(selImageList);
                imgs.clear();
                if (selImageList != null && selImageList.size() > 0) {
                    for (ImageItem imageItem : selImageList) {
                        String pa = imageItem.path;
                        // Re-encoding every image on each change keeps imgs in the same order and
                        // count as selImageList.
                        String base64 = BitmapUtils.compressToBase64(pa);
                        ImageUpBean bean = new ImageUpBean();
                        bean.setImage(base64);
                        imgs.add(bean);
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW_BEFORE) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                selImageList.clear();
                selImageList.addAll(images);
                mAdapter.setImages(selImageList);
                imgs.clear();
                if (selImageList != null && selImageList.size() > 0) {
                    for (ImageItem imageItem : selImageList) {
                        String pa = imageItem.path;
                        String base64 = BitmapUtils.compressToBase64(pa);
                        ImageUpBean bean = new ImageUpBean();
                        bean.setImage(base64);
                        imgs.add(bean);
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_add);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                new AlertDialog.Builder(context).setMessage("是否退出").setPositiveButton("确定", new DialogFinishListener(this)).setNegativeButton("取消", new DialogDismissListener(this)).show();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
