/*
 * Collects a praise entry with a title, content, target park and up to six images, then submits
 * it. Images chosen or removed through the picker are kept in selImageList, and after each picker
 * or preview result they are converted again into imgs with BitmapUtils.compressToBase64. On
 * submit, a non-empty imgs list is uploaded first and the response goes to
 * PraiseImageUploadListener; otherwise commit() posts the entry directly. commit() sends mList as
 * FileList only when it is non-empty. mParkId starts as the current park and changes only through
 * ChooseParkActivity.
 */
package com.selberen.esl.activity.community.praise;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class PraiseAddActivity extends BaseActivity implements View.OnClickListener, ImagePickerAdapter.ImagePickerItemClickListener {

    private EditText etTitle, etContent;
    private ImageView ivBack;
    private Button bList, bCommit;
    private LinearLayout llParkName;
    private TextView tvParkName;

    private Gson gson = new Gson();

    /**
     * Park id sent as "ParkID". onCreate sets it from the current park, and it is replaced by the
     * park chosen in ChooseParkActivity.
     */
    private String mParkId = "";

    /**
     * Position value that onItemClick treats as the add tile.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request codes that onActivityResult uses to tell a picker selection apart from a preview
     * result.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    private ImagePickerAdapter adapter;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private int maxImgCount = 6;              //允许选择图片最大数
    private RecyclerView recyclerView;

    /**
     * Image payloads for uploadImages(), rebuilt from selImageList in onActivityResult.
     */
    private List<ImageUpBean> imgs = new ArrayList<>();
    /**
     * This list has package access, as does commit(), so other classes in this package can reach
     * both.
     */
    List<ImageBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_praise_add);
        mParkId = manager.getParkBean().getGuid();
        initView();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        bList = (Button) findViewById(R.id.b_list);
        llParkName = (LinearLayout) findViewById(R.id.ll_park_name);
        tvParkName = (TextView) findViewById(R.id.tv_park_name);
        etTitle = (EditText) findViewById(R.id.et_title);
        etContent = (EditText) findViewById(R.id.et_content);
        bCommit = (Button) findViewById(R.id.b_commit);
        recyclerView = (RecyclerView) findViewById(R.id.recycler);

        ivBack.setOnClickListener(this);
        bList.setOnClickListener(this);
        bCommit.setOnClickListener(this);
        llParkName.setOnClickListener(this);

        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        // A three-column grid, so six images fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        tvParkName.setText(manager.getParkBean().getName());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.b_list:
                startActivity(new Intent(context, PraiseActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_park_name:
                // The park picker opens only when the jurisdiction guid differs from the
                // dictionary guid for "ESL_YK"; otherwise the tap does nothing.
                if (!manager.getJurisdiction().getGuid().equals(manager.getDictionaryGuid("ESL_YK"))) {
                    // Request code 107 pairs with result code 108 in onActivityResult.
                    startActivityForResult(new Intent(context, ChooseParkActivity.class), 107);
                }
                break;
            case R.id.b_commit:
                // The title is checked as typed and the content after trimming. If either check
                // fails, the method returns before loading is shown.
                if (TextUtils.isEmpty(etTitle.getText().toString())){
                    showToast("请选输入表彰标题");
                    return;
                }
                if (TextUtils.isEmpty(etContent.getText().toString().trim())){
                    showToast("请选输入表彰内容");
                    return;
                }
                showLoading("进行中");
                if (imgs != null && imgs.size() > 0) {
                    uploadImages();
                } else {
                    commit();
                }
                break;
        }
    }

    /**
     * Builds the praiseadd body from the header, session guid, chosen park, and trimmed title and
     * content. PraiseCommitListener and PraiseCommitErrorListener handle the reply.
     */
    final void commit() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "praiseadd");

            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> mMap = new HashMap<>();
            mMap.put("Header", headerBean);
            mMap.put("Guid", manager.getSession().getGuid());
            mMap.put("ParkID", mParkId);
            mMap.put("Title", etTitle.getText().toString().trim());
            mMap.put("Contents", etContent.getText().toString().trim());
            // With no image results, the FileList key is left out of the body entirely rather than
            // sent empty.
            if (mList != null && mList.size()>0) {
                mMap.put("FileList", mList);
            }

            // Gson turns the map, including the nested beans, into JSON text, which is then parsed
            // into the JSONObject the request takes.
            JSONObject jsonObject = new JSONObject(gson.toJson(mMap));

            Logger.d((Object) jsonObject.toString());
            GsonJsonRequest<BaseBean> request = new GsonJsonRequest<>(
                    url, BaseBean.class,
                    jsonObject,
                    new PraiseCommitListener(this),
                    new PraiseCommitErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts only the image list under "List" to "uploadimages", with no Header entry, and routes
     * the reply to PraiseImageUploadListener or PraiseImageUploadErrorListener.
     */
    private void uploadImages() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "uploadimages");

            Map<String, Object> mMap = new HashMap<>();
            mMap.put("List", imgs);

            JSONObject jsonObject = new JSONObject(gson.toJson(mMap));

            Logger.d((Object) jsonObject.toString());
            GsonJsonRequest<ImageWrapResultsBean> request = new GsonJsonRequest<>(
                    url, ImageWrapResultsBean.class,
                    jsonObject,
                    new PraiseImageUploadListener(this),
                    new PraiseImageUploadErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        Intent intent;
        int requestCode;
        if (position == IMAGE_ITEM_ADD) {//打开选择,本次允许选择的数量
            // Allows only the remaining slots. With 6 allowed and 2 already chosen, the picker may
            // select 4 more.
            com.lzy.imagepicker.ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
            intent = new Intent(this, ImageGridActivity.class);
            requestCode = REQUEST_CODE_SELECT;
        } else {
            intent = new Intent(this, ImagePreviewDelActivity.class);
            // Any other position opens the preview with the adapter's current image list and the
            // tapped index, under request code 101.
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            requestCode = REQUEST_CODE_PREVIEW;
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //添加图片返回
        super.onActivityResult(requestCode, resultCode, data);
        // A park chosen in ChooseParkActivity replaces mParkId and the shown name.
        if (requestCode==107 &&resultCode==108){
            mParkId = data.getStringExtra("parkId");
            tvParkName.setText(data.getStringExtra("parkName"));
        }
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // New picks are appended to the existing selection.
                selImageList.addAll(images);
                adapter.setImages(selImageList);
                // imgs is rebuilt from the whole selection, so every image is converted again. For
                // example, 2 existing images plus 3 new picks give 5 conversions.
                imgs.clear();
                if (selImageList != null && selImageList.size() > 0) {
                    for (ImageItem item : selImageList) {
                        String base = BitmapUtils.compressToBase64(item.path);
                        ImageUpBean bean = new ImageUpBean();
                        bean.setImage(base);
                        imgs.add(bean);
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {//预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                // The preview returns the remaining list, which replaces the selection outright.
                selImageList.clear();
                selImageList.addAll(images);
                adapter.setImages(selImageList);
                // imgs is rebuilt the same way, so an image removed in the preview drops out of
                // the upload list too.
                imgs.clear();
                if (selImageList != null && selImageList.size() > 0) {
                    for (ImageItem item : selImageList) {
                        String base = BitmapUtils.compressToBase64(item.path);
                        ImageUpBean bean = new ImageUpBean();
                        bean.setImage(base);
                        imgs.add(bean);
                    }
                }
            }
        }
    }
}
