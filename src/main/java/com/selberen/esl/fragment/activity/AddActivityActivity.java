/*
 * Screen for posting an entry: it shows the user's name and mobile, lets the user pick up to three
 * images in a grid, and on submit either uploads the images or sends the post. Picked images are
 * kept in two lists. selImageList holds the picker items the adapter shows, and imgs holds their
 * compressed Base64 forms, rebuilt from selImageList after every picker or preview result. Submit
 * shows the loading state and then sends the upload request if imgs has entries, or calls commit
 * otherwise; commit reads mList for image URLs. Replies go to the listener classes passed to each
 * request.
 */
package com.selberen.esl.fragment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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
import com.selberen.esl.bean.NeighborInfoBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.BitmapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class AddActivityActivity extends BaseActivity implements ImagePickerAdapter.ImagePickerItemClickListener {

    /**
     * onItemClick treats this position as the add-image cell rather than an image index; at -1 it
     * can never equal a real list index.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * These request codes pair each startActivityForResult in onItemClick with its branch in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    // 名字
    @BindView(R.id.tv_name)
    TextView tvName;
    // 电话
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    // 类型
    @BindView(R.id.tv_type)
    TextView tvType;
    // 内容
    @BindView(R.id.edt_content)
    EditText edtContent;
    // 图片
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    // 图片集合
    private List<ImageUpBean> imgs = new ArrayList<ImageUpBean>();
    // 转换集合
    List<ImageBean> mList = new ArrayList<>();
    // 图片适配器
    private ImagePickerAdapter adapter;
    // 选择的图片
    private ArrayList<ImageItem> selImageList;
    // 最大图片数
    private int maxImgCount = 3;



    @OnClick({R.id.back_button, R.id.submit_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.submit_button:
                showLoading();
                // 首先上传图片
                if (imgs != null && imgs.size() > 0){
                    uploadImages();
                }else{
                    // 提交活动
                    commit();
                }
                break;
        }

    }

    /**
     * 提交活动
     */
    final void commit(){
        // Builds the post body as a map, turns it into JSON with Gson and then into an org.json
        // object for the request. Any exception while building, such as a null returned by
        // manager, is caught: it hides the loading state and shows a toast, and no request is
        // sent.
        try {
            final String url = server.buildServiceUrl(manager.getSession().getKey(), "neighboradd");

            Map<String, Object> params = new HashMap<String, Object>();

            List<NeighborInfoBean> categoryList = new ArrayList<NeighborInfoBean>();
            NeighborInfoBean neighborInfoBean = new NeighborInfoBean();
            // The category list always holds a single entry with this fixed GUID, whatever the
            // user entered.
            neighborInfoBean.setGuid("8ad1c63d-ee4e-45c5-ba99-5971a3e7a05b");
            categoryList.add(neighborInfoBean);

            List<NeighborInfoBean> parkList = new ArrayList<NeighborInfoBean>();
            NeighborInfoBean parkInfoBean = new NeighborInfoBean();
            // The park list holds one entry, the manager's current park.
            parkInfoBean.setGuid(manager.getParkBean().getGuid());
            parkList.add(parkInfoBean);

            params.put("CategoryIDList", categoryList);
            params.put("ParkList", parkList);
            params.put("Title", "");
            params.put("Contents", edtContent.getText().toString().trim());
            // Images gets the first file's URL and ImagesFile the whole list; when mList is empty,
            // both keys are left out.
            if (mList != null && mList.size() > 0){
                params.put("Images", mList.get(0).getFileUrl());
                params.put("ImagesFile", mList);
            }
            params.put("CreateUserInfoName", manager.getSession().getUserName());
            params.put("Title", manager.getSession().getMobile());

            // Gson serialises the nested beans and lists, and JSONObject parses that text again
            // because GsonJsonRequest takes a JSONObject body.
            JSONObject object = new JSONObject(new Gson().toJson(params));
            LogUtil.debug(object.toString());
            GsonJsonRequest<BaseBean> request = new GsonJsonRequest<BaseBean>(url,
                    BaseBean.class, object,
                    new AddActivityPublishListener(this),
                    new AddActivityPublishErrorListener(this));
            reqQueue.addRequest(request);
        }catch (Exception e){
            hideLoading();
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * 初始化界面
     */
    private void initView(){
        // 设置姓名
        tvName.setText(manager.getSession().getUserName());
        // 设置电话
        tvMobile.setText(manager.getSession().getMobile());
        // 设置类型
        tvType.setText("跳蚤市场");

        // The same list object is given to the adapter here and again through setImages after each
        // change in onActivityResult.
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(AddActivityActivity.this, selImageList,
                maxImgCount);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

    }

    /**
     * 上传图片
     */
    private void uploadImages(){
        // Sends every compressed image in imgs in one request under the key List, and the parsed
        // ImageWrapResultsBean goes to AddActivityUploadListener. An exception here is only
        // printed.
        try {
            final String url = server.buildServiceUrl(manager.getSession().getKey(), "uploadimages");

            Map<String, Object> params = new HashMap<String, Object>();
            params.put("List", imgs);

            JSONObject object = new JSONObject(new Gson().toJson(params));
            LogUtil.debug(object.toString());
            GsonJsonRequest<ImageWrapResultsBean> request = new GsonJsonRequest<ImageWrapResultsBean>(url,
                    ImageWrapResultsBean.class, object,
                    new AddActivityUploadListener(this),
                    new AddActivityUploadErrorListener(this));
            reqQueue.addRequest(request);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_activity);
        // Binding must come after setContentView so the ids can be found, and initView needs the
        // bound views.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 图片选择回调
     * @param view      图片容器
     * @param position  图片在列表中位置
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent intent;
        if (position == IMAGE_ITEM_ADD) {
            // The picker may add only the slots still free: with maxImgCount 3 and one image
            // picked, selectLimit is 2.
            int selectLimit = maxImgCount - selImageList.size();
            com.lzy.imagepicker.ImagePicker.getInstance().setSelectLimit(selectLimit);
            intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SELECT);
        } else {
            // Any other position opens a preview of the adapter's current images at that index,
            // and onActivityResult replaces the selection with the list the preview returns.
            intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items",
                    (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    /**
     * 返回结果处理
     * @param requestCode                 请求码
     * @param resultCode                  结果码
     * @param data                          结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // New picks are added after the existing selection, which the select limit keeps
                // within maxImgCount.
                selImageList.addAll(images);
                adapter.setImages(selImageList);
                // imgs is rebuilt from the whole selection, so every image is compressed again and
                // not just the new ones: adding one image to two already picked compresses all
                // three.
                imgs.clear();
                if (selImageList != null && selImageList.size() > 0){
                    for (ImageItem imageItem : selImageList){
                        String image = BitmapUtils.compressToBase64(imageItem.path);
                        ImageUpBean bean = new ImageUpBean();
                        bean.setImage(image);
                        imgs.add(bean);
                    }
                }
            }
        }else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                // The preview returns the full remaining list, so the selection is cleared and
                // replaced rather than appended to.
                selImageList.clear();
                selImageList.addAll(images);
                adapter.setImages(selImageList);
                imgs.clear();
                if (selImageList != null && selImageList.size() > 0){
                    for (ImageItem imageItem : selImageList){
                        String image = BitmapUtils.compressToBase64(imageItem.path);
                        ImageUpBean bean = new ImageUpBean();
                        bean.setImage(image);
                        imgs.add(bean);
                    }
                }
            }
        }
    }
}
