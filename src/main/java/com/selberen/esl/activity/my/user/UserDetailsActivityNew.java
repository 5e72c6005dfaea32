/*
 * A profile screen that shows the same session-driven details and the same 148/149/151 result
 * chain as UserDetailsActivity, and adds avatar replacement. Tapping the avatar requests
 * external-storage write permission under code 200. On grant, ImagePicker opens with a limit of
 * one image under request 152. The picked file is compressed to Base64 and previewed locally, then
 * sent as the only item of imageUpList to the uploadimagesbase64 service. updateserpPhoto sends an
 * image URL to the updateuserphoto service and is not called inside this class.
 */
package com.selberen.esl.activity.my.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.sys.ChangePwdActivity;
import com.selberen.esl.activity.vote.VoteLoginActivity;
import com.selberen.esl.bean.ImageUpBean;
import com.selberen.esl.bean.ImageWrapResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.util.BitmapUtils;
import com.selberen.esl.util.ImageDisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;


public class UserDetailsActivityNew extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private ImageView ivAvatar;
    private TextView tvName1;
    private TextView tvAccount;
    private TextView tvIdCard;
    private TextView tvName;
    private TextView tvGender;
    private TextView tvBirthday;
    private TextView tvMobile;
    private LinearLayout llChangePassword;
    private Button bUpdate;
    private Button bCommit;

    /**
     * Holds the images for upload; onActivityResult clears it before adding, so it holds exactly
     * one item each time upload runs.
     */
    private List<ImageUpBean> imageUpList = new ArrayList<>();
    private Gson gson = new Gson();
    /**
     * Visible to the whole package; when true, leaving by the back arrow or the back key sets
     * result 151.
     */
    boolean isAvatar = false;
    private SharedPreferences sp;
    private TextView test;
    /**
     * Counts taps on tvTest; the 21st tap and each later one open VoteLoginActivity.
     */
    private int testCount = 0;

    private void initView() {
        sp = context.getSharedPreferences("history", Context.MODE_PRIVATE);
        test = (TextView) findViewById(R.id.tvTest);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivBack.setOnClickListener(this);
        ivAvatar = (ImageView) findViewById(R.id.ivAvatar);
        tvName1 = (TextView) findViewById(R.id.tvName1);
        tvAccount = (TextView) findViewById(R.id.tvAccount);
        tvIdCard = (TextView) findViewById(R.id.tvIdCard);
        tvName = (TextView) findViewById(R.id.tvName);
        tvGender = (TextView) findViewById(R.id.tvGender);
        tvBirthday = (TextView) findViewById(R.id.tvBirthday);
        tvMobile = (TextView) findViewById(R.id.tvMobile);

        llChangePassword = (LinearLayout) findViewById(R.id.llChangePassword);
        bUpdate = (Button) findViewById(R.id.bUpdate);
        bCommit = (Button) findViewById(R.id.bCommit);
        bUpdate.setOnClickListener(this);
        bCommit.setOnClickListener(this);
        llChangePassword.setOnClickListener(this);
        ivAvatar.setOnClickListener(this);
        test.setOnClickListener(this);

        if (!manager.isGuest()) {
            // As in the plain version, replace masks every occurrence of characters 6 through 13,
            // and values that are not 18 characters long show unmasked.
            if (!TextUtils.isEmpty(manager.getSession().getIdCard())) {
                // an 18-digit ID card number has its birth date digits masked
                if (manager.getSession().getIdCard().length() == 18)
                    tvIdCard.setText(manager.getSession().getIdCard().replace(manager.getSession().getIdCard().substring(6, 14), "********"));
                else tvIdCard.setText(manager.getSession().getIdCard());
            }
            if (!TextUtils.isEmpty(manager.getSession().getUserName())) {
                tvName.setText(manager.getSession().getUserName());
                tvName1.setText(manager.getSession().getUserName());
            }
            if (!TextUtils.isEmpty(manager.getSession().getGender())) {
                tvGender.setText(manager.getSession().getGender());
            }
            if (!TextUtils.isEmpty(manager.getSession().getBirthday())) {
                tvBirthday.setText(manager.getSession().getBirthday());
            }
            if (!TextUtils.isEmpty(manager.getSession().getMobile())) {
                tvMobile.setText(manager.getSession().getMobile());
            }
            if (!TextUtils.isEmpty(manager.getSession().getLoginName())) {
                tvAccount.setText("帐号：" + manager.getSession().getLoginName());
            }
            // The avatar URL is built without an emptiness check, unlike the text fields.
            ImageDisplayUtil.displayRoundedIcon(ServerConfig.getInstance().buildFileUrl(manager.getSession().getImgUrl()), ivAvatar);
        }
    }

    /**
     * Sends the given URL as ImgUrl to updateuserphoto under the session key.
     * AvatarUploadResultListener gets the URL along with the response, and errors go to
     * UserDetailsRefreshErrorListener.
     */
    final void updateserpPhoto(String url) {
        String reqUrl = server.buildServiceUrl(manager.getSession().getKey(), "updateuserphoto");
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("ImgUrl", url);
        GsonRequest qquest = new GsonRequest<>(reqUrl, server.buildParams(parameters), BaseBean.class,
                new AvatarUploadResultListener(this, url),
                new UserDetailsRefreshErrorListener(this));
        reqQueue.addRequest(qquest);
    }

    /**
     * Sends the Base64 images as the List field of a JSON body. The loading text appears before
     * the request is built; UserPhotoUploadListener or UserDetailsErrorListener handle the
     * outcome.
     */
    private void upload() {
        showLoading("图片上传中...");
        String reqUrl = server.buildServiceUrl(manager.getSession().getKey(), "uploadimagesbase64");
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("List", imageUpList);
        try {
            // The map goes through Gson into a JSONObject because GsonJsonRequest takes a
            // JSONObject body; if that conversion throws, a toast is shown and nothing is sent.
            JSONObject jobj = new JSONObject(gson.toJson(parameters));
            LogUtil.debug(jobj.toString());
            GsonJsonRequest qquest = new GsonJsonRequest<>(reqUrl, ImageWrapResultsBean.class,
                    jobj, new UserPhotoUploadListener(this),
                    new UserDetailsErrorListener(this));
            reqQueue.addRequest(qquest);
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 149 from either child screen started with 148 is forwarded as 151, and the screen
        // closes.
        if (148 == requestCode && 149 == resultCode) {
            setResult(151, new Intent());
            finish();
        }

        // Only request 152 with ImagePicker's items result code and non-null data is handled; a
        // null or empty image list does nothing.
        if (ImagePicker.RESULT_CODE_ITEMS == resultCode && data != null && 152 == requestCode) {
            //添加图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null && images.size() > 0) {
                // Only the first image is used, which matches the select limit of 1 set before the
                // picker opens.
                final String p = images.get(0).path;
                String base64 = BitmapUtils.compressToBase64(p);
                ImageUpBean iub = new ImageUpBean();
                iub.setImage(base64);
                imageUpList.clear();
                imageUpList.add(iub);
                final String url = "file://" + p;
                LogUtil.debug(url);
                ImageDisplayUtil.displayRoundedIcon(url, ivAvatar);

                upload();
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ivBack:
                // Result 151 is set without data only when isAvatar is true; otherwise no result
                // is set here.
                if (isAvatar)
                    setResult(151);
                finish();

                break;
            case R.id.llChangePassword:
                intent = new Intent(context, ChangePwdActivity.class);
                startActivityForResult(intent, 148);

                break;
            case R.id.bCommit:
                intent = new Intent(context, UserUpdateActivity.class);
                startActivityForResult(intent, 148);

                break;
            case R.id.ivAvatar:
                // Request code 200 links this call to onRequestPermissionsResult; the picker opens
                // only after that callback sees a grant.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        200);


                break;
            case R.id.tvTest:
                testCount += 1;
                if (testCount > 20)
                    startActivity(new Intent(context, VoteLoginActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_details);

        initView();
    }

    /**
     * The back key does the same as the back arrow: it sets 151 if isAvatar is true, then finishes
     * and consumes the event. Other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isAvatar)
                setResult(151);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 200:
                // Only the first grant result is checked, since one permission is requested; a
                // denial or an empty array shows a dialog asking for storage access.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The select limit is set on the shared ImagePicker instance before the grid
                    // opens with request 152, which onActivityResult matches.
                    ImagePicker.getInstance().setSelectLimit(1);
                    startActivityForResult(new Intent(context, ImageGridActivity.class), 152);
                } else {
                    alertPermissionDialog("请授权APP读取SD卡权限！");
                }
                break;
            // Request codes other than 200 go to the base class.
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
}
