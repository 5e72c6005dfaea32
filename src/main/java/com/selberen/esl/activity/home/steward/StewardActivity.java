/*
 * A menu screen for choosing a category: onCreate inflates the layout, initView looks up the back
 * icon, the add button and seven category rows, and init makes this activity their click listener.
 * onClick opens StewardListActivity for each row with a fixed int "type" extra from 1 to 7. The
 * add button first requires a park with a non-empty guid, then shows a dialog to guests, and
 * otherwise opens StewardMerchantActivity. Leaving by the back icon or the hardware back key
 * finishes with result code 162.
 */
package com.selberen.esl.activity.home.steward;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class StewardActivity extends BaseActivity implements View.OnClickListener {
    private Gson gson = new Gson();
    private ImageView ivBack;
    private Button bAdd;
    /**
     * Each of these seven rows maps to one fixed type number in onClick, from llPark as 1 through
     * llOther as 7.
     */
    private LinearLayout llPark, llLaw, llMedical, llEducation, llTrip, llLife, llOther;

    /**
     * Must run after initView, because until then every field here is null and the first
     * setOnClickListener call would throw NullPointerException.
     */
    private void init() {
        ivBack.setOnClickListener(this);
        bAdd.setOnClickListener(this);
        llPark.setOnClickListener(this);
        llLaw.setOnClickListener(this);
        llMedical.setOnClickListener(this);
        llEducation.setOnClickListener(this);
        llTrip.setOnClickListener(this);
        llLife.setOnClickListener(this);
        llOther.setOnClickListener(this);
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        bAdd = findViewById(R.id.b_add);

        llPark = findViewById(R.id.ll_park);
        llLaw = findViewById(R.id.ll_law);
        llMedical = findViewById(R.id.ll_medical);
        llEducation = findViewById(R.id.ll_education);
        llTrip = findViewById(R.id.ll_trip);
        llLife = findViewById(R.id.ll_life);
        llOther = findViewById(R.id.ll_other);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steward);

        // The order matters: the views are looked up first so that init can attach listeners to
        // them.
        initView();
        init();
    }

    @Override
    public void onClick(View view) {
        // Built before the switch and shared by the seven row cases; the back and add cases ignore
        // it.
        Intent intent = new Intent(context, StewardListActivity.class);

        switch (view.getId()) {
            case R.id.iv_back:
                // This is the same code that onKeyDown sets, so the caller gets 162 whichever way
                // the user leaves.
                setResult(162);
                finish();
                break;
            case R.id.b_add:
                // A null park bean, a null guid and an empty guid all count as no park chosen.
                // This is checked before guest status, so a guest with no park sees the park
                // dialog and not the guest one.
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null ||
                        manager.getParkBean().getGuid().equals("")) {
                    alertDialogPark();
                } else {
                    if (manager.isGuest()){
                        alertDialog();
                    }else {
                        startActivity(new Intent(context, StewardMerchantActivity.class));
                    }
                }
                break;
            case R.id.ll_park:
                //园区信息
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.ll_law:
                //法律法规
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.ll_medical:
                //医疗健康
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.ll_education:
                //教育培训
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
            case R.id.ll_trip:
                //行业旅游
                intent.putExtra("type", 5);
                startActivity(intent);
                break;
            case R.id.ll_life:
                //生活娱乐
                intent.putExtra("type", 6);
                startActivity(intent);
                break;
            case R.id.ll_other:
                //其他
                intent.putExtra("type", 7);
                startActivity(intent);
                break;
        }
    }

    private void setMessage() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "setmessage");

            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion("" + AppVersionUtil.getVersionCode(context));
            header.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> all = new HashMap<>();
            all.put("Guid", manager.getSession().getGuid());
            all.put("CategoryID", manager.getDictionaryGuid("ESL_MSG_SHGW"));
            all.put("Header", header);
            JSONObject jsonRequest = new JSONObject(gson.toJson(all));
            Logger.d((Object) jsonRequest.toString());
            GsonJsonRequest<BaseBean> request = new GsonJsonRequest<BaseBean>(url, BaseBean.class, jsonRequest, new ReadReceiptListener(this), new ErrorToastListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the back key as handled after setting the result; every other key
        // falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(162);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
