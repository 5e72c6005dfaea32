/*
 * Entry screen for adding payments: it shows the current park, lets the park be changed, and opens
 * the property-fee screen or the payment record list. onCreate sets the layout, initView reads the
 * default park from manager and wires clicks, then setMessage posts a JSON request to the
 * "setmessage" service, with replies going to PayAddReadResponseListener and
 * PayAddReadErrorListener. A park chosen in ChooseParkActivity returns through onActivityResult
 * and replaces mParkId and mParkName, which are then passed to the fee screen. Both the back icon
 * and the back key set result 162 before finishing.
 */
package com.selberen.esl.activity.my.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.sys.ChooseParkActivity;
import com.selberen.esl.bean.org.OrgBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;


public class PayAddActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack;
    private LinearLayout llParkName, llPropertyfee, llWater, llElectricity, llCoalgas;
    private TextView tvParkName;


    /**
     * Park handed to the property-fee screen; it starts from the session's park bean in initView
     * and is replaced by a pick result.
     */
    private String mParkId = "", mParkName = "";

    private Gson gson = new Gson();


    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvParkName = (TextView) findViewById(R.id.tv_park_name);
        llParkName = (LinearLayout) findViewById(R.id.ll_park_name);
        llPropertyfee = (LinearLayout) findViewById(R.id.ll_propertyfee);
        llWater = (LinearLayout) findViewById(R.id.ll_water);
        llElectricity = (LinearLayout) findViewById(R.id.ll_electricity);
        llCoalgas = (LinearLayout) findViewById(R.id.ll_coalgas);

        mParkId = manager.getParkBean().getGuid();
        mParkName = manager.getParkBean().getName();

        tvParkName.setText("当前：" + mParkName);

        ivBack.setOnClickListener(this);
        llParkName.setOnClickListener(this);
        llPropertyfee.setOnClickListener(this);
        // The record row has no field and is wired by id directly.
        findViewById(R.id.rl_record).setOnClickListener(this);
    }


    private void setMessage() {
        try {
            // Service url is built from the session key and the method name "setmessage".
            String url = server.buildServiceUrl(manager.getSession().getKey(), "setmessage");
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            // The version code is sent as a string by concatenating it with an empty literal.
            headerBean.setVersion("" + AppVersionUtil.getVersionCode(context));
            headerBean.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> params = new HashMap<>();
            params.put("Guid", manager.getSession().getGuid());
            // CategoryID is looked up from the dictionary entry keyed "ESL_MSG_SHJF".
            params.put("CategoryID", manager.getDictionaryGuid("ESL_MSG_SHJF"));
            params.put("Header", headerBean);


            // The map goes through Gson to a string and back into a JSONObject, because the
            // request takes a JSONObject body; the nested HeaderBean becomes a nested JSON object.
            JSONObject object = new JSONObject(gson.toJson(params));
            LogUtil.log(object.toString());

            GsonJsonRequest<BaseBean> request = new GsonJsonRequest<>(
                    url,
                    BaseBean.class,
                    object,
                    new PayAddReadResponseListener(this),
                    new PayAddReadErrorListener(this)
            );
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.esl_pay_add);
        initView();
        setMessage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 107 is the request code used below when launching ChooseParkActivity, and 108 is the
        // result code taken as a completed pick.
        if (requestCode == 107 && resultCode == 108) {
            mParkId = data.getStringExtra("parkId");
            mParkName = data.getStringExtra("parkName");
            tvParkName.setText("当前：" + data.getStringExtra("parkName"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // 162 is reported to the caller on both back paths, here and in onKeyDown.
                setResult(162);
                finish();
                break;
            case R.id.rl_record:
                // Guests get alertDialog instead of the record list.
                if (manager.isGuest()) {
                    alertDialog();
                } else {
                    Intent intentLogo = new Intent(context, PayActivity.class);
                    startActivity(intentLogo);
                }
                break;
            case R.id.ll_park_name:
            	// Guests cannot switch the park
            	if (!manager.getJurisdiction().getGuid().equals(manager.getDictionaryGuid("ESL_YK"))) {
            		// When the jurisdiction guid equals the "ESL_YK" dictionary guid, the tap does
            		// nothing.
            		startActivityForResult(new Intent(context, ChooseParkActivity.class), 107);
            	}
                break;
            case R.id.ll_propertyfee: {
                // An OrgBean labelled "物业费" is passed as the "bean" extra together with the
                // current park id and name.
                OrgBean bean = new OrgBean();
                bean.setText("物业费");
                Intent intent = new Intent(context, PayAddWuYeActivity.class);
                intent.putExtra("bean", bean);
                intent.putExtra("mParkId", mParkId);
                intent.putExtra("mParkName", mParkName);
                startActivity(intent);
            }
            break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key is consumed by returning true, so the default handling cannot finish
            // the activity without result 162.
            case KeyEvent.KEYCODE_BACK:
                setResult(162);
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
