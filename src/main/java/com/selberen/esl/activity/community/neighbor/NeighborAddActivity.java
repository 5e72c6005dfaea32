/*
 * Activity screen where a user writes a neighbor post: they pick a category in another screen,
 * type or dictate the text, attach up to maxImgCount images, and submit. Each image result is
 * compressed to base64 and collected in imgs. On submit, a non-empty imgs list is sent to the
 * "uploadimages" service through uploadImages; otherwise commit posts straight to "neighboradd".
 * The phone and verification-code fields are hidden and filled from the session, and onClick
 * checks them only when the manager reports a guest.
 */
package com.selberen.esl.activity.community.neighbor;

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
import android.widget.TextView;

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
import com.selberen.esl.util.voice.VoiceInputBuilder;
import com.selberen.esl.view.TimeButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

/**
 * 发布问题
 */
public class NeighborAddActivity extends BaseActivity implements View.OnClickListener,
  ImagePickerAdapter.ImagePickerItemClickListener {

  /**
   * Position value that onItemClick compares against to tell the add tile apart from an existing
   * image, choosing between the picker and the preview screen.
   */
  public static final int IMAGE_ITEM_ADD = -1;
  /**
   * Request codes for the picker and the preview screens; onActivityResult accepts each one only
   * together with its matching ImagePicker result code.
   */
  public static final int REQUEST_CODE_SELECT = 100;
  public static final int REQUEST_CODE_PREVIEW = 101;
  private EditText etPhone, etContent, etName, etCode;
  private ImageView ivBack;
  private TimeButton tbCode;
  private TextView tvType;
  private RecyclerView recyclerView;
  /**
   * Built in init as a single-entry list holding the current park's guid, and sent as ParkList by
   * commit.
   */
  private List<NeighborInfoBean> mParkBean;
  /**
   * Stays null until a category result arrives in onActivityResult; the submit check looks only at
   * tvType's text, not at this list.
   */
  private List<NeighborInfoBean> mTypeBean;
  private NeighborInfoBean mInfoTypeBean, mInfoParkBean;
  private View iCodeLine, iPhoneLine;
  private LinearLayout llType, llCode;
  Button bAdd;
  private Gson gson = new Gson();
  //存放类型id
  private String CategoryID = "";
  //待上传的图片
  private List<ImageUpBean> imgs = new ArrayList<ImageUpBean>();
  /**
   * commit sends only the first entry's file URL as Images, and sends nothing when this list is
   * empty.
   */
  List<ImageBean> mList = new ArrayList<ImageBean>();
  private SharedPreferences sp;
  /**
   * 图片选择适配器
   */
  private ImagePickerAdapter adapter;
  private ArrayList<ImageItem> selImageList; // 当前选择的所有图片
  /**
   * Used both as the adapter's capacity and as the base of the picker's select limit in
   * onItemClick.
   */
  private int maxImgCount = 1;               // 允许选择图片最大数

  private VoiceInputBuilder voiceBuilder;

  private ImageView iv_voice;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_addtopic);
    initView();
    init();
  }

  private void init() {
    ivBack.setOnClickListener(this);
    tbCode.setOnClickListener(this);
    bAdd.setOnClickListener(this);
    llType.setOnClickListener(this);
    iv_voice.setOnClickListener(this);
    tbCode.initTimer();
    // Countdown of 60000 ms, i.e. 60 seconds, before a new code can be requested.
    tbCode.setTextAfter("后重发").setTextBefore("获取验证码").setLength(60000L);

    sp = getSharedPreferences("history", MODE_PRIVATE);
    selImageList = new ArrayList<>();

    adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
    adapter.setOnItemClickListener(this);

    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    recyclerView.setHasFixedSize(true);
    recyclerView.setAdapter(adapter);

    // Phone and name come from the session and cannot be focused, so the user cannot edit them.
    etPhone.setFocusable(false);
    etPhone.setText(manager.getSession().getMobile());
    etName.setFocusable(false);
    etName.setText(manager.getSession().getUserName());

    // The phone and code rows are hidden, and only the guest branch of the submit handler
    // validates them.
    etPhone.setVisibility(View.GONE);
    llCode.setVisibility(View.GONE);
    iCodeLine.setVisibility(View.GONE);
    iPhoneLine.setVisibility(View.GONE);

    // The park guid is read once here; a later change to the manager's park is not reflected in
    // ParkList.
    mInfoParkBean = new NeighborInfoBean();
    mInfoParkBean.setGuid(manager.getParkBean().getGuid());
    mParkBean = new ArrayList<NeighborInfoBean>();
    mParkBean.add(mInfoParkBean);

    // Voice input writes its recognized text into the content field.
    voiceBuilder = new VoiceInputBuilder(context, etContent);
  }

  private void initView() {
    recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    iCodeLine = findViewById(R.id.v_code);
    iPhoneLine = findViewById(R.id.v_phone);
    etName = (EditText) findViewById(R.id.mk_et_cp_name);
    ivBack = (ImageView) findViewById(R.id.mk_iv_cm_back);
    etPhone = (EditText) findViewById(R.id.mk_et_neighbor_phone);
    etContent = (EditText) findViewById(R.id.mk_et_neighbor);
    etCode = (EditText) findViewById(R.id.mk_et_yrs_code);
    tbCode = (TimeButton) findViewById(R.id.mk_tb_yrs_code);
    tvType = (TextView) findViewById(R.id.mk_tv_neighbor_type);
    bAdd = (Button) findViewById(R.id.mk_b_neighbor_add);
    llCode = (LinearLayout) findViewById(R.id.ll_code);
    llType = (LinearLayout) findViewById(R.id.ll_leixing);
    iv_voice = (ImageView) findViewById(R.id.iv_voice);
  }

  /**
   * Sends the body {"List": imgs} as JSON; a thrown exception is only printed, with no toast as
   * commit shows.
   */
  private void uploadImages() {
    try {
      //访问网路
      String url = server.buildServiceUrl(manager.getSession().getKey(), "uploadimages");
      Map<String, Object> body = new HashMap<String, Object>();
      body.put("List", imgs);
      //封装成json对象
      JSONObject jsonObject = new JSONObject(gson.toJson(body));
      LogUtil.log(jsonObject.toString());
      GsonJsonRequest<ImageWrapResultsBean> request = new GsonJsonRequest<>(url, ImageWrapResultsBean
        .class, jsonObject, new ImageUploadListener(this), new ImageUploadErrorListener(this));
      //添加到请求队列
      reqQueue.addRequest(request);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * 访问网络
   */
  final void commit() {
    try {
      //访问网路
      String url = server.buildServiceUrl(manager.getSession().getKey(), "neighboradd");
      //存放参数
      Map<String, Object> body = new HashMap<String, Object>();
      body.put("CategoryIDList", mTypeBean);
      body.put("ParkList", mParkBean);
      body.put("Title", "");
      body.put("Contents", etContent.getText().toString().trim());

      if (mList != null && mList.size() > 0) {
        body.put("Images", mList.get(0).getFileUrl());
      }
      //封装成json对象
      JSONObject jsonObject = new JSONObject(gson.toJson(body));
      LogUtil.log(jsonObject.toString());
      GsonJsonRequest<BaseBean> request = new GsonJsonRequest<>(url, BaseBean.class, jsonObject, new
        PublishListener(this), new PublishErrorListener(this));
      //添加到请求队列
      reqQueue.addRequest(request);
    } catch (Exception e) {
      e.printStackTrace();
      showToast("数据异常");
    }
  }

  //选择类型或图片返回数据
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 121 is the request code that onClick uses to open ChooseOrgActivity; a 122 result carries
    // the display text and the Guid of the chosen category.
    if (requestCode == 121 && resultCode == 122) {
      tvType.setText(data.getStringExtra("text"));
      CategoryID = data.getStringExtra("Guid");
      mInfoTypeBean = new NeighborInfoBean();
      mInfoTypeBean.setGuid(CategoryID);
      mTypeBean = new ArrayList<NeighborInfoBean>();
      mTypeBean.add(mInfoTypeBean);
    }
    // The two image branches are mutually exclusive by result code, and each also checks that its
    // request code matches.
    if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
      //添加图片返回

      if (data != null && requestCode == REQUEST_CODE_SELECT) {
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        // Selection appends to the current list, while the preview branch below replaces it,
        // because preview returns the whole remaining list after any deletions.
        selImageList.addAll(images);
        adapter.setImages(selImageList);
        // imgs is rebuilt from the full selection each time, so it always mirrors selImageList;
        // e.g. one selected image gives one base64 ImageUpBean.
        imgs.clear();
        if (null != selImageList && selImageList.size() > 0) {
          for (ImageItem image : selImageList) {
            //封装图片
            String base64 = BitmapUtils.compressToBase64(image.path);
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

        // Clearing first means images deleted in preview also drop out of imgs when it is rebuilt
        // below.
        selImageList.clear();
        selImageList.addAll(images);
        adapter.setImages(selImageList);
        imgs.clear();
        if (null != selImageList && selImageList.size() > 0) {
          for (ImageItem image : selImageList) {
            //封装图片
            String base64 = BitmapUtils.compressToBase64(image.path);
            ImageUpBean bean = new ImageUpBean();
            bean.setImage(base64);
            imgs.add(bean);
          }

        }
      }
    }
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.mk_iv_cm_back:
        finish();
        break;
      case R.id.mk_tb_yrs_code:
        // The SMS timer starts only after the number passes both checks, so an empty or malformed
        // number does not use up the 60-second wait.
        CharSequence phone = etPhone.getText();
        if (TextUtils.isEmpty(phone.toString())) {
          showToast("请填写手机号");
          return;
        }
        if (!PhoneUtil.isMobile(phone.toString())) {
          showToast("请填写正确手机号");
          return;
        }
        tbCode.startTimer();
        sendSms(phone.toString());
        break;
      case R.id.mk_b_neighbor_add:
        // Guests must supply a phone number and a code, but the rows holding those fields are
        // hidden in init.
        if (manager.isGuest()) {
          CharSequence phone1 = etPhone.getText();
          if (TextUtils.isEmpty(phone1.toString())) {
            showToast("请填写手机号");
            return;
          }
          if (!PhoneUtil.isMobile(phone1.toString())) {
            showToast("请填写正确手机号");
            return;
          }
          if (TextUtils.isEmpty(etCode.getText().toString())) {
            showToast("请填写验证码");
            return;
          }
        }
        if (TextUtils.isEmpty(tvType.getText().toString())) {
          showToast("请选择类型");
          return;
        }
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
          showToast("请填写内容");
          return;
        }
        // The button is disabled before the request is sent, so a second tap cannot queue another
        // submission.
        bAdd.setClickable(false);//防止重复提交
        showLoading("进行中");

        // When images are present, the upload runs first instead of commit, so Images can carry a
        // file URL from mList.
        if (imgs != null && imgs.size() > 0) {
          uploadImages();
        } else {
          commit();
        }
        break;
      case R.id.ll_leixing:
        Intent intent = new Intent(context, ChooseOrgActivity.class);
        // The "type" extra ESL_LLQ is passed to the chooser, and its result returns under request
        // code 121.
        intent.putExtra("type", "ESL_LLQ");
        startActivityForResult(intent, 121);
        break;
      case R.id.iv_voice:
        voiceBuilder.start();
        break;
      default:
        break;
    }
  }

  @Override
  protected void onDestroy() {
    // The countdown is cleared before super.onDestroy so the timer does not keep running after the
    // screen is gone.
    tbCode.clearTimer();
    super.onDestroy();
  }

  @Override
  public void onItemClick(View view, int position) {
    Intent intent;
    int reqCode;
    if (position == IMAGE_ITEM_ADD) {//视图类型是添加
      //打开选择
      ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
      intent = new Intent(this, ImageGridActivity.class);
      reqCode = REQUEST_CODE_SELECT;
    } else {
      //打开预览
      intent = new Intent(this, ImagePreviewDelActivity.class);
      // The preview receives the adapter's current list and the tapped position, and returns the
      // edited list under RESULT_CODE_BACK.
      intent.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
      intent.putExtra("selected_image_position", position);
      intent.putExtra("extra_from_items", true);
      reqCode = REQUEST_CODE_PREVIEW;
    }
    startActivityForResult(intent, reqCode);
  }

}
