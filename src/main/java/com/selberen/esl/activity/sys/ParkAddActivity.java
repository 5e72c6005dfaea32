/*
 * A form for submitting a new estate: a name, an optional company name, and an address chosen on
 * ParkMapActivity. Tapping the address row opens the map with request code 107. onActivityResult
 * accepts result code 108 and stores the returned address and coordinates. Submitting checks the
 * name, then the address. An empty company name opens a confirmation dialog whose listeners decide
 * what happens next. Otherwise commit runs directly. commit builds a JSON body with a HeaderBean
 * and queues a GsonJsonRequest, which reports back through AddParkSuccessListener and
 * ParkAddErrorListener.
 */
package com.selberen.esl.activity.sys;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.park.AddParkResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class ParkAddActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack;
    private EditText etParkName;
    private EditText etCompanyName;
    private LinearLayout llAddress;
    private TextView tvAddress;
    private Button bCommit;
    private String mAddress;
    /**
     * The coordinates stay 0.0 until a map result arrives. Validation checks the address TextView,
     * not these fields.
     */
    private double mLatitude;
    private double mLongitude;
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_park);
        initView();
        init();
    }

    private void init() {
        ivBack.setOnClickListener(this);
        llAddress.setOnClickListener(this);
        bCommit.setOnClickListener(this);
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        etParkName = (EditText) findViewById(R.id.et_parkName);
        etCompanyName = (EditText) findViewById(R.id.et_companyName);
        llAddress = (LinearLayout) findViewById(R.id.ll_address);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        bCommit = (Button) findViewById(R.id.b_commit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 107 and 108 must match startActivityForResult below and ParkMapActivity's
        // setResult(108). Backing out of the map without confirming returns no 108 and is ignored.
        // The intent always carries these extras, but "address" is null if no reverse geocode
        // succeeded. setText(null) then leaves the view empty, so the address check on submit
        // still catches it.
        if (requestCode == 107 && resultCode == 108) {
            mAddress = data.getStringExtra("address");
            mLatitude = data.getDoubleExtra("latitude", 0);
            mLongitude = data.getDoubleExtra("longitude", 0);
            tvAddress.setText(mAddress);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.b_commit:
                // The checks run in order (name, then address) and stop at the first empty field.
                // The company name is checked last because it only needs confirmation.
                if (TextUtils.isEmpty(etParkName.getText().toString())) {
                    showToast("请填写小区名称！");
                    return;
                }
                if (TextUtils.isEmpty(tvAddress.getText().toString())) {
                    showToast("请获取小区详细地址！");
                    return;
                }
                if (TextUtils.isEmpty(etCompanyName.getText().toString())) {
                    // Returns before commit, so a blank company name is submitted only if the
                    // dialog's positive listener does so.
                    new AlertDialog.Builder(context)
                            .setTitle("提交投诉")
                            .setMessage("您提交的小区信息没有对应的物业公司信息，是否确认提交？")
                            .setPositiveButton("确定", new ParkAddCommitListener(this))
                            .setNegativeButton("取消", new ParkAddDismissListener(this))
                            .show();
                    return;
                }
                commit();
                break;
            case R.id.ll_address:
                Intent intent = new Intent(context, ParkMapActivity.class);
                startActivityForResult(intent, 107);
                break;

        }


    }

    /**
     * Reads the form fields and the stored coordinates at the moment it is called, trimming each
     * string.
     */
    final void commit() {
        try {
            // The session key is used twice: to build the URL and as the header's login key.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "addpark");
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            // The version code is turned into a string by concatenating it with "".
            header.setVersion("" + AppVersionUtil.getVersionCode(context));
            header.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> map = new HashMap<>();
            map.put("Latitude", mLatitude);
            map.put("Longitude", mLongitude);
            map.put("ParkName", etParkName.getText().toString().trim());
            map.put("CompanyName", etCompanyName.getText().toString().trim());
            map.put("Address", tvAddress.getText().toString().trim());
            map.put("Header", header);
            // Gson serializes the map, including the nested HeaderBean, and the result is
            // re-parsed into a JSONObject for the request. The JSONException caught below can only
            // come from this parse.
            JSONObject body = new JSONObject(gson.toJson(map));
            Logger.d((Object) body.toString());
            GsonJsonRequest<AddParkResultsBean> request = new GsonJsonRequest<>(url,
                    AddParkResultsBean.class, body,
                    new AddParkSuccessListener(this),
                    new ParkAddErrorListener(this));

            // Once queued, the outcome is handled only by the two listeners. Nothing on this
            // screen changes after the request is sent.
            reqQueue.addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("提交失败");
        }

    }
}
