/*
 * Lets a user book a convenience service by choosing a community (park), a service type and a
 * time, entering content by typing or voice, and submitting. The chosen park and type arrive
 * through onActivityResult, and the time through AddNewActivityTimeListener. onClick validates the
 * form, shows a loading indicator and calls commit, which posts the form with a GsonRequest. The
 * reply reaches AddNewActivityCommitListener or AddNewActivityErrorListener, and both hide the
 * indicator. On success the screen returns result code 128 and closes.
 */
package com.selberen.esl.activity.community.convenientservice;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.sys.ChooseOrgActivity;
import com.selberen.esl.activity.sys.SearchParkActivity;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.util.voice.VoiceInputBuilder;
import com.selberen.esl.view.DateTimePicker;

import java.util.HashMap;
import java.util.Map;

/**
 * 新建的便民服务
 */
public class ConvenientServiceAddNewActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack;
    private Button bAdd, bCommit;
    private EditText etName, etContent;
    private LinearLayout llParkName, llType, llTime;
    /**
     * Package-visible so that AddNewActivityTimeListener can write the chosen time into it.
     */
    TextView tvTime;
    private TextView tvType, tvParkName;
    private DateTimePicker timeSelector;
    private SharedPreferences sp;
    private ImageView iv_voice;

    /**
     * Guid of the selected community. It starts as the current park in init, is replaced by a
     * SearchParkActivity result, and is sent as ParkID.
     */
    private String mParkId = "";
    /**
     * Guid of the service type chosen in ChooseOrgActivity; it stays empty until a type is picked,
     * and the submit check tests tvType's text rather than this field.
     */
    private String CategoryID = "";
    private VoiceInputBuilder voiceBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newconvenientservice_layout);
        initView();
        init();
    }

    /**
     * Must run after setContentView, because every lookup resolves against that layout.
     */
    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        bAdd = findViewById(R.id.bt_add);
        etName = findViewById(R.id.et_name);
        etContent = findViewById(R.id.et_content);
        tvTime = findViewById(R.id.tv_time);
        tvType = findViewById(R.id.tv_lx);
        tvParkName = findViewById(R.id.tv_park_name);
        bCommit = findViewById(R.id.bt_commit);
        llTime = findViewById(R.id.ll_time);
        llType = findViewById(R.id.ll_service_type);
        llParkName = findViewById(R.id.ll_park);
        iv_voice = findViewById(R.id.mic);
    }

    /**
     * Requires manager.getParkBean() to be non-null, since getGuid and getName are called on it
     * directly.
     */
    private void init() {
        mParkId = manager.getParkBean().getGuid();
        ivBack.setOnClickListener(this);
        bCommit.setOnClickListener(this);
        llType.setOnClickListener(this);
        bAdd.setOnClickListener(this);
        llParkName.setOnClickListener(this);
        iv_voice.setOnClickListener(this);
        // Without focus, etName cannot be typed into; commit does not send its text.
        etName.setFocusable(false);
        sp = getSharedPreferences("history", MODE_PRIVATE);

        llTime.setOnClickListener(this);
        tvParkName.setText(manager.getParkBean().getName());
        // The builder is given etContent, and the mic button calls start on it.
        voiceBuilder = new VoiceInputBuilder(context, etContent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 点击头部的返回按钮
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_add:
                // Opens ConvenientServiceActivity without waiting for a result.
                Intent cu = new Intent(context, ConvenientServiceActivity.class);
                startActivity(cu);
                break;
            // 服务类型
            case R.id.ll_service_type:
                // Request code 121 pairs with result code 122 in onActivityResult; the extra type
                // ESL_SMFW is passed to ChooseOrgActivity.
                Intent intent = new Intent(context, ChooseOrgActivity.class);
                intent.putExtra("type", "ESL_SMFW");
                startActivityForResult(intent, 121);
                break;
            // 点击确认
            case R.id.bt_commit:
                // Checks run in order: first a park with a non-empty Guid from manager (not
                // mParkId), then guest status, then content, time and type. Only the first failing
                // check is reported.
                if (manager.getParkBean() != null && manager.getParkBean().getGuid() != null && !manager.getParkBean().getGuid().equals("")) {
                    if (manager.isGuest()) {
                        alertDialog();
                    } else {
                        // Content is trimmed before the empty test, so text of only spaces counts
                        // as empty; the time and type texts are not trimmed.
                        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                            showToast("请填写内容");
                        } else if (TextUtils.isEmpty(tvTime.getText().toString())) {
                            showToast("请选择服务时间");
                        } else if (TextUtils.isEmpty(tvType.getText().toString())) {
                            showToast("请选取服务类型");
                        } else {
                            // Whichever listener handles the reply hides this indicator.
                            showLoading("进行中");
                            commit();
                        }
                    }
                } else {
                    alertDialogPark();
                }


                break;
            // 选择小区
            case R.id.ll_park:
                Intent in = new Intent(context, SearchParkActivity.class);
                // changePark false goes to SearchParkActivity; a reply with result code 108
                // updates only this form's mParkId and park name.
                in.putExtra("changePark", false);
                startActivityForResult(in, 107);
                break;
            case R.id.mic:
                voiceBuilder.start();
                break;
            // 点击时间
            case R.id.ll_time:
                // A new picker is built on each tap, limited to 1900-01-01 00:00 through
                // 2049-12-31 23:59.
                timeSelector = new DateTimePicker(context, new AddNewActivityTimeListener(this), "1900-01-01 00:00", "2049-12-31 23:59");
                timeSelector.show();
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches read data directly, so a matching result must carry an Intent. Any other
        // request and result pair, such as a cancelled choice, leaves the form unchanged.
        if (requestCode == 107 && resultCode == 108) {// 选择小区返回码
            mParkId = data.getStringExtra("parkId");
            tvParkName.setText(data.getStringExtra("parkName"));
        }
        if (requestCode == 121 && resultCode == 122) {// 选择类型的返回码
            // tvType shows the text extra, while CategoryID keeps the Guid extra for commit.
            tvType.setText(data.getStringExtra("text"));
            CategoryID = data.getStringExtra("Guid");
        }
    }

    /**
     * 提交数据的请求
     */
    private void commit() {
        // The URL is built from the session key and the endpoint name. The session supplies the
        // user name, phone and user id, and the form supplies the rest.
        String url = server.buildServiceUrl(manager.getSession().getKey(), "convenientserviceadd");
        Map<String, String> params = new HashMap<>();
        params.put("ParkID", mParkId);
        params.put("UserName", manager.getSession().getUserName());
        params.put("Phone", manager.getSession().getMobile());
        params.put("Contents", etContent.getText().toString().trim());
        params.put("ServiceTime", tvTime.getText().toString().trim());
        params.put("UserInfoID", manager.getSession().getGuid());
        params.put("CategoryID", CategoryID);

        // The request is only queued here; the reply arrives later in the listeners, each of which
        // holds this activity.
        GsonRequest<BaseBean> request = new GsonRequest<BaseBean>(url, params, BaseBean.class, new AddNewActivityCommitListener(this), new AddNewActivityErrorListener(this));
        reqQueue.addRequest(request);
    }
}
