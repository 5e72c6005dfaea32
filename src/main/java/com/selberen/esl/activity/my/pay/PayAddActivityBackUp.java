/*
 * Shows a fee-submission form for the current park, lets the user choose a park and a fee category
 * in child screens, checks the fields and posts them as JSON. initView fills the park, name and
 * phone from `manager` and registers this activity as the click listener. onActivityResult stores
 * what the pickers return in `mParkId` and `categoryID`. On the commit button, onClick runs its
 * checks, shows a loading indicator and calls commit, which queues the request. The
 * verification-code countdown is set up in initView and cleared in onDestroy.
 */
package com.selberen.esl.activity.my.pay;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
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
import com.selberen.esl.bean.pay.PayResultsBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.PhoneUtil;
import com.selberen.esl.view.TimeButton;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

/**
 * 费用提交页面
 */
public class PayAddActivityBackUp extends BaseActivity implements View.OnClickListener {
    /**
     * categoryID starts empty, and the commit checks block submission until the request-121 result
     * in onActivityResult sets it.
     */
    private String categoryID = "", categoryName = "";
    /**
     * Overwritten in initView with the session park's Guid, and again by any park-picker result.
     */
    private String mParkId = "";
    private View iCodeLine, iPhoneLine;
    private LinearLayout llCode, llType;
    TextView tvType;
    private EditText etPrice, etName, etPhone, etCode, etRemark;
    private Button bCommit, bList;
    private TimeButton tbCode;
    private SharedPreferences sp;
    private LinearLayout llParkName;
    private TextView tvParkName;
    private ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pay_add);
        sp = getSharedPreferences("history", Context.MODE_PRIVATE);
        initView();
    }

    /**
     * Reads the fields at call time, so onClick has to run its checks first. Every value is
     * trimmed and sent as a string. The request runs asynchronously through reqQueue, and its
     * outcome goes to PayAddSubmitResponseListener or PayAddSubmitErrorListener.
     */
    private void commit() {
        // The session key and the "payadd" action form the endpoint.
        String url = server.buildServiceUrl(manager.getSession().getKey(), "payadd");
        Map<String, String> map = new HashMap<String, String>();
        map.put("ParkID", mParkId);
        map.put("CategoryID", categoryID);
        map.put("UserName", etName.getText().toString().trim());
        map.put("Phone", etPhone.getText().toString().trim());
        map.put("Price", etPrice.getText().toString().trim());
        map.put("Contents", etRemark.getText().toString().trim());
        // The map holds only Strings, so Price is sent as text, e.g. "12.50" rather than a number.
        JSONObject jsonObject = new JSONObject(map);
        Logger.d((Object) jsonObject.toString());
        GsonJsonRequest<PayResultsBean> request = new GsonJsonRequest<PayResultsBean>(url,
                PayResultsBean.class, jsonObject, new PayAddSubmitResponseListener(this),
                new PayAddSubmitErrorListener(this));
        reqQueue.addRequest(request);

    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.ivBack);
        tvType = (TextView) findViewById(R.id.tvType);
        bList = (Button) findViewById(R.id.bList);
        tvParkName = (TextView) findViewById(R.id.tvParkName);
        llParkName = (LinearLayout) findViewById(R.id.llParkName);

        llType = (LinearLayout) findViewById(R.id.llType);
        llCode = (LinearLayout) findViewById(R.id.llCode);
        iCodeLine = findViewById(R.id.iCodeLine);
        iPhoneLine = findViewById(R.id.iPhoneLine);
        etCode = (EditText) findViewById(R.id.etCode);
        etPhone = (EditText) findViewById(R.id.etPhone);
        etName = (EditText) findViewById(R.id.etName);
        etPrice = (EditText) findViewById(R.id.etPrice);
        etRemark = (EditText) findViewById(R.id.etRemark);
        bCommit = (Button) findViewById(R.id.bCommit);
        tbCode = (TimeButton) findViewById(R.id.tbCode);
        // The default park comes from the manager's current park, and the park picker can replace
        // it later.
        mParkId = manager.getParkBean().getGuid();

        ivBack.setOnClickListener(this);
        bList.setOnClickListener(this);
        llType.setOnClickListener(this);
        bCommit.setOnClickListener(this);
        tbCode.setOnClickListener(this);
        llParkName.setOnClickListener(this);

        // Name and phone cannot take focus, so they keep the session values. The phone field, code
        // row and divider lines are also hidden.
        etPhone.setFocusable(false);
        etPhone.setText(manager.getSession().getMobile());
        etName.setFocusable(false);
        etName.setText(manager.getSession().getUserName());

        etPhone.setVisibility(View.GONE);
        llCode.setVisibility(View.GONE);
        iCodeLine.setVisibility(View.GONE);
        iPhoneLine.setVisibility(View.GONE);
        // The timer is initialised before it is configured. setLength(1000 * 60) gives a 60 000
        // ms, or 60-second, countdown.
        tbCode.initTimer();
        tbCode.setTextAfter("后重发").setTextBefore("获取验证码").setLength(1000 * 60);
        tvParkName.setText(manager.getParkBean().getName());

        // Gives a numeric keyboard that allows a decimal point. Each edit also passes through
        // DecimalInputFilter.
        etPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etPrice.setFilters(new InputFilter[]{new DecimalInputFilter(this)});
    }

    private static final int DECIMAL_DIGITS = 2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the park-picker result: request 107 (sent from the llParkName click) coming
        // back with result code 108. Any other pair leaves the park unchanged.
        if (107 == requestCode && 108 == resultCode) {
            mParkId = data.getStringExtra("parkId");
            tvParkName.setText(data.getStringExtra("parkName"));
        }

        // Request 121 comes from the llType click. The returned text is shown, and Guid becomes
        // the category sent by commit.
        if (requestCode == 121 && resultCode == 122) {
            tvType.setText(data.getStringExtra("text"));
            categoryID = data.getStringExtra("Guid");
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.bList:
                // Guests get alertDialog instead of the payment list.
                if (manager.isGuest()) {
                    alertDialog();
                } else {
                    startActivity(new Intent(context, PayActivity.class));
                }
                break;
            case R.id.llParkName:
                intent = new Intent(context, SearchParkActivity.class);
                intent.putExtra("changePark", false);
                startActivityForResult(intent, 107);
                break;
            case R.id.llType:
                intent = new Intent(context, ChooseOrgActivity.class);
                intent.putExtra("type", "ESL_JF");
                this.startActivityForResult(intent, 121);
                break;
            case R.id.tbCode:
                // Checks the phone with PhoneUtil.isMobile before starting the countdown, so an
                // invalid number neither starts the 60-second wait nor triggers sendSms.
                CharSequence phone = etPhone.getText();
                if (!PhoneUtil.isMobile(phone.toString())) {
                    showToast("请填写正确手机号");
                    return;
                }
                tbCode.startTimer();
                sendSms(phone.toString());
                break;
            case R.id.bCommit:
                // Name, phone and SMS code are checked only for guests. Category, price and remark
                // are checked for everyone, in this order. Only the first failure shows a toast:
                // with both category and price empty, just the category message appears.
                if (manager.isGuest()) {
                    if (TextUtils.isEmpty(etName.getText().toString())) {
                        showToast("请填写联系人姓名");
                        return;
                    }

                    if (!PhoneUtil.isMobile(etPhone.getText().toString())) {
                        showToast("请填写正确手机号");
                        return;
                    }

                    if (TextUtils.isEmpty(etCode.getText().toString())) {
                        showToast("请填写短信验证码");
                        return;
                    }
                }

                if (TextUtils.isEmpty(categoryID)) {
                    showToast("请选择缴费类型");
                    return;
                }

                // Only emptiness is checked here; the price's format depends on the input type and
                // filter set in initView.
                if (TextUtils.isEmpty(etPrice.getText().toString())) {
                    showToast("请填写缴费金额");
                    return;
                }

                if (TextUtils.isEmpty(etRemark.getText().toString())) {
                    showToast("请填写缴费详情");
                    return;
                }

                // The indicator is shown before commit queues the request, so it is already
                // visible when the network call starts.
                showLoading("提交中");
                commit();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // The countdown is cleared before super.onDestroy so it stops along with the activity.
        tbCode.clearTimer();
        super.onDestroy();
    }
}
