/*
 * Collects a payment request for the category passed in the intent and sends it to the server's
 * addlifepay service, with a second tab that lists earlier payments. On start it prefills the
 * contact fields from the session and queues two requests: one for the user's houses in the park
 * and one for the payment companies that match the category. The labels in jItemsHouse and
 * jItemsCompany back single-choice dialogs, and the chosen indexes currentJWhichHouse and
 * currentJWhichCompany are later read by add() to pick entries from mListBean and companyList. The
 * commit button sends the request only after onClick has checked the form, and the WeChat and
 * Alipay result callbacks show a toast before handing the result to the base class.
 */
package com.selberen.esl.activity.my.pay;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.onlinePay.OnlinePayBaseActivity;
import com.selberen.esl.adapter.list.PayInfoListAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.house.HouseBean;
import com.selberen.esl.bean.house.HouseWrapResultsBean;
import com.selberen.esl.bean.org.OrgBean;
import com.selberen.esl.bean.pay.PayCompanyBean;
import com.selberen.esl.bean.pay.PayCompanyResultsBean;
import com.selberen.esl.bean.pay.PayInfoBean;
import com.selberen.esl.bean.pay.PayInfoResultsBean;
import com.selberen.esl.bean.shopping.PayResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.PhoneUtil;
import com.selberen.esl.view.NoScrollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.orhanobut.logger.Logger;

/**
 * 添加缴费申请页面
 */
public class PayAddDetailActivity extends OnlinePayBaseActivity implements View.OnClickListener {

    private EditText etName;

    private EditText etPhone;

    private EditText etNumber;

    private Button bCommit;

    private RelativeLayout rlAddress;

    private ImageView ivBack;

    private TextView tvTitle;

    private TextView tvTitleNumber;

    TextView tvAddress;

    TextView tvCompany;

    private EditText etPrice;

    private LinearLayout llDetail;

    private LinearLayout llRecord;

    private LinearLayout llDetailContent;

    private LinearLayout llRecordContent;

    private NoScrollListView lvRecordContent;

    private TextView tvDetail;

    private TextView tvRecord;

    private TextView tvDetailLine;

    private TextView tvRecordLine;

    /**
     * Row layouts for the two payment methods; tapping either one checks its own box and clears
     * the other.
     */
    private LinearLayout order_pay_payment_ll;

    private LinearLayout order_pay_wechat_ll;

    CheckBox order_pay_wechat_cb;

    CheckBox order_pay_payment_cb;

    PayInfoListAdapter mAdapter;

    private OrgBean mBean;

    List<PayInfoBean> mList = new ArrayList<PayInfoBean>();

    /**
     * Page number sent in the shared page bean; nothing in this class changes it after init.
     */
    private int pageNumber = 1;

    /**
     * Paging bean reused by the house request and the history request; init sets it to page 1 with
     * 1000 rows, so each list comes back in one page.
     */
    private PageBean page = new PageBean();

    private Gson gson = new Gson();

    /**
     * Filled from the "mParkId" intent extra in init and sent as ParkID in the house, company and
     * add requests; becomes null if the extra is absent.
     */
    private String mParkId = "";

    String mParkName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_add_detail);
        // initView must run before init, because init attaches listeners and text to the views
        // found there.
        initView();
        init();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        bCommit = (Button) findViewById(R.id.b_commit);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitleNumber = (TextView) findViewById(R.id.tv_title_number);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvCompany = (TextView) findViewById(R.id.tv_company);
        etName = (EditText) findViewById(R.id.et_name);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etNumber = (EditText) findViewById(R.id.et_number);
        etPrice = (EditText) findViewById(R.id.et_price);
        rlAddress = (RelativeLayout) findViewById(R.id.rl_address);
        llDetail = (LinearLayout) findViewById(R.id.ll_details);
        llRecord = (LinearLayout) findViewById(R.id.ll_record);
        llDetailContent = (LinearLayout) findViewById(R.id.ll_details_content);
        llRecordContent = (LinearLayout) findViewById(R.id.ll_record_content);
        lvRecordContent = (NoScrollListView) findViewById(R.id.lv_record_content);
        tvDetail = (TextView) findViewById(R.id.tv_detail);
        tvRecord = (TextView) findViewById(R.id.tv_record);
        tvDetailLine = (TextView) findViewById(R.id.tv_details_line);
        tvRecordLine = (TextView) findViewById(R.id.tv_record_line);
        order_pay_payment_ll = (LinearLayout) findViewById(R.id.order_pay_payment_ll);
        order_pay_wechat_ll = (LinearLayout) findViewById(R.id.order_pay_wechat_ll);
        order_pay_wechat_cb = (CheckBox) findViewById(R.id.order_pay_wechat_cb);
        order_pay_payment_cb = (CheckBox) findViewById(R.id.order_pay_payment_cb);
    }

    private void init() {

        // Each builder is created once and reused; each time a dialog opens, onClick sets its
        // items again with the current selection.
        alertDialogHouse = new android.app.AlertDialog.Builder(context);
        alertDialogCompany = new android.app.AlertDialog.Builder(context);

        // The "bean" extra is required: init, the company lookup, the history request and the
        // commit check all dereference mBean.
        mBean = (OrgBean) getIntent().getSerializableExtra("bean");
        mParkId = getIntent().getStringExtra("mParkId");
        mParkName = getIntent().getStringExtra("mParkName");

        // One page of up to 1000 rows, so neither list needs paging.
        page.setRows(1000);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);

        ivBack.setOnClickListener(this);
        llDetail.setOnClickListener(this);
        llRecord.setOnClickListener(this);
        order_pay_payment_ll.setOnClickListener(this);
        order_pay_wechat_ll.setOnClickListener(this);
        rlAddress.setOnClickListener(this);
        bCommit.setOnClickListener(this);
        tvCompany.setOnClickListener(this);

        tvTitle.setText(mBean.getText());
        // The category text is reused as a label, as the number hint, and in the empty-number
        // toast in onClick.
        tvTitleNumber.setText(mBean.getText() + "号码：");

        mAdapter = new PayInfoListAdapter(context);
        lvRecordContent.setAdapter(mAdapter);

        // Contact name and mobile start out as the session user's values; the user can still edit
        // them before committing.
        etName.setText(manager.getSession().getUserName());
        etPhone.setText(manager.getSession().getMobile());

        etNumber.setHint("请输入" + mBean.getText() + "号码");

        // The numeric keyboard with the decimal flag, together with DecimalInputFilter2, shapes
        // what can be typed as the amount that onClick later parses with Double.valueOf.
        etPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etPrice.setFilters(new InputFilter[] { new DecimalInputFilter2(this)});

        // The loading indicator covers both requests, which are queued one after the other without
        // waiting for the first reply.
        showLoading("加载中...");
        loadDataHouse();
        loadDataCompany();
    }

    /**
     * 获取我的房屋
     */
    private void loadDataHouse() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "myhouse");
            Map<String, Object> map = new HashMap<>();
            map.put("Page", page);
            map.put("ParkID", mParkId);
            map.put("UserInfoID", manager.getSession().getGuid());
            // Gson serializes the map, including the nested page bean, and the result is wrapped
            // as a JSONObject; a JSONException here only toasts and queues nothing.
            JSONObject object = new JSONObject(gson.toJson(map));
            Logger.d(object.toString());
            // Success and failure go to listener objects built with this activity, so any handling
            // of the reply happens there.
            GsonJsonRequest<HouseWrapResultsBean> request = new GsonJsonRequest<HouseWrapResultsBean>(url,
                    HouseWrapResultsBean.class, object, new HouseResponseListener(this),
                    new HouseErrorListener(this));
            reqQueue.addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * Dialog labels for the houses; onClick treats null or empty as "not loaded" and requests the
     * houses again.
     */
    String[] jItemsHouse;
    /**
     * Index into mListBean of the chosen house. It starts at 0, so the first house is used unless
     * the dialog changes it; the commit check rejects it when mListBean is empty (0 >= 0).
     */
    int currentJWhichHouse = 0;
    List<HouseBean> mListBean = new ArrayList<>();
    private android.app.AlertDialog.Builder alertDialogHouse;

    private void loadData() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "getlifepaylist");

            // Unlike the house request, this body carries a Header with the login key, app version
            // code and OS version.
            HeaderBean bean = new HeaderBean();
            bean.setLoginKey(manager.getSession().getKey());
            bean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            bean.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> map = new HashMap<>();
            map.put("Header", bean);
            map.put("Payment", 1);
            map.put("CategoryID", mBean.getGuid());
            map.put("Page", page);
            JSONObject object = new JSONObject(gson.toJson(map));
            GsonJsonRequest<PayInfoResultsBean> request = new GsonJsonRequest<>(url,
                    PayInfoResultsBean.class, object, new PayInfoResponseListener(this),
                    new PayInfoErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
        }
    }

    private void loadDataCompany() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "getpaycompany");
            HeaderBean bean = new HeaderBean();
            bean.setLoginKey(manager.getSession().getKey());
            bean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            bean.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> map = new HashMap<>();
            map.put("Header", bean);
            map.put("ParkID", mParkId);

            // Each of three category dictionary values maps to its own company-category dictionary
            // value; if the category guid matches none of them, CategoryID is left out of the
            // body.
            if (mBean.getGuid().equals(manager.getDictionaryValue("ESL_SF"))) {
                map.put("CategoryID", manager.getDictionaryValue("ESL_SWGS"));
            } else if (mBean.getGuid().equals(manager.getDictionaryValue("ESL_DF"))) {
                map.put("CategoryID", manager.getDictionaryValue("ESL_GDGS"));
            } else if (mBean.getGuid().equals(manager.getDictionaryValue("ESL_MQF"))) {
                map.put("CategoryID", manager.getDictionaryValue("ESL_RQGS"));
            }

            JSONObject object = new JSONObject(gson.toJson(map));
            GsonJsonRequest<PayCompanyResultsBean> request = new GsonJsonRequest<PayCompanyResultsBean>(url,
                    PayCompanyResultsBean.class, object, new PayCompanyResponseListener(this),
                    new PayCompanyErrorListener(this));
            reqQueue.addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * Builds the addlifepay body from the chosen house and company entries, the trimmed number and
     * amount, the category guid and the park id. The amount is sent as the trimmed string, not as
     * a number.
     */
    private void add() {
        try {
            showLoading("发起支付");
            String url = server.buildServiceUrl(manager.getSession().getKey(), "addlifepay");
            HeaderBean bean = new HeaderBean();
            bean.setLoginKey(manager.getSession().getKey());
            bean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            bean.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> map = new HashMap<>();
            map.put("HouseID", mListBean.get(currentJWhichHouse).getGuid());
            map.put("Number", etNumber.getText().toString().trim());
            map.put("Price", etPrice.getText().toString().trim());
            map.put("CategoryID", mBean.getGuid());
            // Expects companyList to hold an entry at currentJWhichCompany; onClick only checks
            // that tvCompany shows text.
            map.put("CompanyID", companyList.get(currentJWhichCompany).getGuid());
            map.put("ParkID", mParkId);
            map.put("Header", bean);
            JSONObject object = new JSONObject(gson.toJson(map));
            GsonJsonRequest<PayResultsBean> request = new GsonJsonRequest<>(url,
                    PayResultsBean.class, object,
                    new PayResultResponseListener(this),
                    new PayAddDetailErrorListener(this));
            reqQueue.addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    String[] jItemsCompany;

    /**
     * Index into companyList of the chosen company, 0 until a dialog choice changes it; add()
     * reads it directly.
     */
    int currentJWhichCompany = 0;

    List<PayCompanyBean> companyList = new ArrayList<>();

    private android.app.AlertDialog.Builder alertDialogCompany;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.b_commit:
                // Checks run in order and only the first failure is toasted, so a form with an
                // empty name and an empty amount reports just the name.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showToast("请填写联系人姓名");
                } else if (currentJWhichHouse >= mListBean.size()) {
                    showToast("请选择房屋");
                } else if (TextUtils.isEmpty(tvCompany.getText().toString())) {
                    showToast("请选择缴费公司");
                } else if (TextUtils.isEmpty(etNumber.getText().toString())) {
                    showToast("请填写" + mBean.getText() + "号码");
                } else if (TextUtils.isEmpty(etPrice.getText().toString())) {
                    showToast("请填写缴费金额");
                } else if (Double.valueOf(etPrice.getText().toString()) <= 0) {
                    showToast("请填写正确缴费金额");
                } else if (!PhoneUtil.isMobile(etPhone.getText().toString())) {
                    showToast("请填写正确手机号");
                } else {
                    add();
                }
                break;
            case R.id.rl_address:
                // With labels loaded, the dialog opens on the current choice; otherwise the tap
                // fetches the house list again, and the user has to tap once more after it
                // arrives.
                if (jItemsHouse != null && jItemsHouse.length > 0) {
                    alertDialogHouse.setSingleChoiceItems(jItemsHouse, currentJWhichHouse, new HouseDialogClickListener(this)).show();
                } else {
                    loadDataHouse();
                }
                break;
            case R.id.tv_company:
                if (jItemsCompany != null && jItemsCompany.length > 0) {
                    alertDialogCompany.setSingleChoiceItems(jItemsCompany, currentJWhichCompany, new CompanyDialogClickListener(this)).show();
                } else {
                    loadDataCompany();
                }
                break;
            case R.id.ll_details:
                tvDetail.setTextColor(getResources().getColor(R.color.blue));
                tvRecord.setTextColor(getResources().getColor(R.color.gray_dark));
                llDetailContent.setVisibility(View.VISIBLE);
                lvRecordContent.setVisibility(View.GONE);
                llRecordContent.setVisibility(View.GONE);
                tvDetailLine.setVisibility(View.VISIBLE);
                tvRecordLine.setVisibility(View.GONE);
                break;
            case R.id.ll_record:
                // Opening the history tab requests the history again on every tap before showing
                // the list.
                loadData();
                tvDetail.setTextColor(getResources().getColor(R.color.gray_dark));
                tvRecord.setTextColor(getResources().getColor(R.color.blue));
                llDetailContent.setVisibility(View.GONE);
                lvRecordContent.setVisibility(View.VISIBLE);
                llRecordContent.setVisibility(View.VISIBLE);
                tvDetailLine.setVisibility(View.GONE);
                tvRecordLine.setVisibility(View.VISIBLE);
                break;
            case R.id.order_pay_wechat_ll:
                // The two checkboxes are kept mutually exclusive through their row layouts.
                order_pay_wechat_cb.setChecked(true);
                order_pay_payment_cb.setChecked(false);
                break;
            case R.id.order_pay_payment_ll:
                order_pay_wechat_cb.setChecked(false);
                order_pay_payment_cb.setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void weixinResult(int code, String str) {
        String msg = "";
        // 0, -1 and -2 each get their own toast; any other code gets no toast, but it still
        // reaches super.weixinResult.
        switch (code) {
            case 0:
                msg = "支付成功";
                showToast(msg);
                break;
            case -1:
                msg = "支付失败";
                showToast(msg);
                break;
            case -2:
                msg = "用户取消";
                showToast(msg);
                break;
        }
        super.weixinResult(code, str);
    }

    @Override
    public void alipaySuccess(String str) {
        showToast("支付成功");
        super.alipaySuccess(str);
    }

    @Override
    public void alipayFail(String code) {
        String msg = "";
        // "6001" toasts a user cancel; "4000" and every other code fall through to the failure
        // toast, and super.alipayFail always gets the code.
        switch (code) {
            case "6001":
                msg = "用户取消";
                showToast(msg);
                break;
            case "4000":
            default:
                msg = "支付失败";
                showToast(msg);
                break;
        }
        super.alipayFail(code);
    }
}
