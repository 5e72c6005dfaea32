/*
 * Publish form for captured photos. The photo list arrives as an intent extra and is shown in a
 * three-column grid capped at six. Each photo is compressed to Base64 into imgs. Preview edits
 * rebuild imgs and also overwrite SSPActivity's shared list. The add tile reopens capture, and a
 * park chooser can replace the park id. Publishing checks the remark, then uploadImages posts imgs
 * with SSPDetailImageListener as the reply handler. commit, which posts park, text and mList, is
 * not called within this class.
 */
package com.selberen.esl.activity.home.ssp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class SSPDetailActivity extends BaseActivity
        implements View.OnClickListener, ImagePickerAdapter.ImagePickerItemClickListener {

    private Gson gson = new Gson();

    private ImageView ivBack;
    private TextView bAdd;
    private EditText etRemark;
    private RecyclerView recyclerView;
    private ImagePickerAdapter imgAdapter;
    /**
     * Filled from the intent extra and kept in step with SSPActivity.selImageList after previews.
     */
    private ArrayList<ImageItem> selImageList;
    private TextView tvParkName;
    private LinearLayout llParkName;

    /**
     * Position the adapter reports for the add tile, which cannot clash with a real index.
     */
    public static final int IMAGE_ITEM_ADD = -1;

    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    /**
     * Package-visible; commit sends it as FileList only when it is non-empty.
     */
    List<ImageBean> mList = new ArrayList<>();

    private String CategoryID = "";
    /**
     * Upper limit on photos, given to the adapter and passed to the capture screen as num.
     */
    private int maxImgCount = 6;

    /**
     * Holds the same Base64 strings as imgs, in the same order.
     */
    private List<String> imgss = new ArrayList<>();

    private String mParkId = "";

    /**
     * Upload payload: one bean per photo in selImageList order, rebuilt whenever the preview
     * changes the selection.
     */
    private List<ImageUpBean> imgs = new ArrayList<>();


    /**
     * Builds the publish body with ParkID, the trimmed Contents, FileList when present, and a
     * Header holding the session key, app version code and OS version.
     */
    final void commit() {
        final String url = server.buildServiceUrl(manager.getSession().getKey(), "addssp");

        HeaderBean header = new HeaderBean();
        header.setLoginKey(manager.getSession().getKey());
        header.setVersion(AppVersionUtil.getVersionCode(context) + "");
        header.setClientVersion(DeviceInfo.getOsVersion());

        Map<String, Object> json = new HashMap<>();
        json.put("ParkID", mParkId);
        json.put("Contents", etRemark.getText().toString().trim());

        if (mList != null && mList.size() > 0) {
            json.put("FileList", mList);
        }

        json.put("Header", header);
        try {
            // Gson turns the map and beans into JSON for the request; on a JSONException only a
            // trace is printed and nothing is sent.
            JSONObject printObject = new JSONObject(gson.toJson(json));

            GsonJsonRequest<BaseBean> request = new GsonJsonRequest<>(url,
                    BaseBean.class, printObject,
                    new SSPDetailPublishListener(this),
                    new SSPDetailPublishErrorListener(this));

            reqQueue.addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void init() {
        ivBack.setOnClickListener(this);
        bAdd.setOnClickListener(this);
        llParkName.setOnClickListener(this);
        imgAdapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        imgAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(imgAdapter);
        this.imgAdapter.setImages(selImageList);

        // Starts with the manager's park; a chooser result can replace it.
        mParkId = manager.getParkBean().getGuid();
        tvParkName.setText(manager.getParkBean().getName());

        // Each photo is compressed and encoded now, so the upload payload is ready before the user
        // publishes.
        if (selImageList != null && selImageList.size() > 0) {
            for (ImageItem item : selImageList) {
                String imageBase64 = BitmapUtils.compressToBase64(item.path);
                imgss.add(imageBase64);

                ImageUpBean bean = new ImageUpBean();
                bean.setImage(imageBase64);
                imgs.add(bean);
            }
        }
    }

    private void initView() {
        // Unchecked cast: the extra is expected to be the list SSPActivity sends under file.
        selImageList = (ArrayList<ImageItem>) getIntent().getSerializableExtra("file");

        ivBack = findViewById(R.id.iv_back);
        etRemark = findViewById(R.id.etRemark);
        bAdd = findViewById(R.id.bAdd);
        recyclerView = findViewById(R.id.recyclerview);
        tvParkName = findViewById(R.id.tvParkName);
        llParkName = findViewById(R.id.llParkName);
    }

    private void uploadImages() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "uploadimages");

            Map<String, Object> json = new HashMap<>();
            // All photos go in one request under the key List.
            json.put("List", imgs);

            JSONObject printObject = new JSONObject(gson.toJson(json));
            Logger.d((Object) printObject.toString());

            GsonJsonRequest<ImageWrapResultsBean> request = new GsonJsonRequest<>(url,
                    ImageWrapResultsBean.class, printObject,
                    new SSPDetailImageListener(this),
                    new SSPDetailLoadErrorListener(this));

            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from preview with code 101 updates the photos, since the preview may have
        // removed some.
        if (resultCode == ImagePicker.RESULT_CODE_BACK && requestCode == REQUEST_CODE_PREVIEW) {    //预览界面返回
            //预览的新选中图片
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            selImageList.clear();
            selImageList.addAll(images);
            // The shared capture list is synced too, so the next shot appends to the edited set.
            SSPActivity.selImageList.clear();
            SSPActivity.selImageList.addAll(images);
            imgAdapter.setImages(selImageList);

            // Both lists are cleared and rebuilt so that removed photos are not uploaded.
            imgss.clear();
            imgs.clear();
            if (selImageList != null && selImageList.size() > 0) {
                for (ImageItem item : selImageList) {
                    String imageBase64 = BitmapUtils.compressToBase64(item.path);
                    imgss.add(imageBase64);

                    ImageUpBean bean = new ImageUpBean();
                    bean.setImage(imageBase64);
                    imgs.add(bean);
                }
            }
        }

        // 107 is the park chooser's request code and 108 its result code; the data is read only
        // for that pair.
        if (requestCode == 107 && resultCode == 108) {
            mParkId = data.getStringExtra("parkId");
            tvParkName.setText(data.getStringExtra("parkName"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                SSPActivity.selImageList.clear();
                finish();
                break;
            case R.id.llParkName:
                // The chooser opens only when the jurisdiction guid differs from the dictionary
                // value for ESL_YK; otherwise the park stays fixed.
                if (!manager.getJurisdiction().getGuid().equals(manager.getDictionaryValue("ESL_YK"))) {
                    startActivityForResult(new Intent(context, ChooseParkActivity.class), 107);
                }
                break;
            case R.id.bAdd:
                // A remark is required but photos are not, so an empty imgs list is still
                // uploaded.
                if (TextUtils.isEmpty(etRemark.getText().toString())) {
                    showToast("请填写描述");
                    return;
                }
                showLoading("发布中...");
                // Publishing starts with the image upload, whose reply goes to
                // SSPDetailImageListener.
                uploadImages();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ssp_detail);

        initView();
        // initView must run first, because init uses the views and the selImageList that it sets.
        init();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The add tile starts SSPActivity with the limit as num and leaves this screen underneath.
        if (position == IMAGE_ITEM_ADD) {
            Intent intent = new Intent(this, SSPActivity.class);
            intent.putExtra("num", maxImgCount);
            startActivity(intent);
        } else {
            Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
            // Preview gets the adapter's current images and the tapped index, and code 101 routes
            // its result back to onActivityResult.
            intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) imgAdapter.getImages());
            intentPreview.putExtra("selected_image_position", position);
            intentPreview.putExtra("extra_from_items", true);
            startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back clears the shared capture list, so a later capture session starts empty.
            SSPActivity.selImageList.clear();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
