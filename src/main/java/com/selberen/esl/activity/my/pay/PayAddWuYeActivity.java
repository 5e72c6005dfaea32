/*
 * An Android screen that starts a property fee payment for one house and shows a list of past fee
 * records. The user first picks a building and then a house through two chooser screens that
 * return their results; after that a house-info request is sent, a month count can be chosen from
 * a dialog, and Commit posts the house id and month count. The fields mBuild, mHouse and
 * currentJWhich carry these choices between the click handlers, the result callback and add(). A
 * building must be chosen before a house, and a house before the month dialog or Commit. Payment
 * results from the inherited Alipay and WeChat callbacks are shown as toasts and then passed on to
 * the base class.
 */
package com.selberen.esl.activity.my.pay;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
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
import com.selberen.esl.activity.sys.ChooseBuildActivity;
import com.selberen.esl.activity.sys.ChooseHouseActivity;
import com.selberen.esl.adapter.list.PaymentInfoAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.house.HouseInfoResultsBean;
import com.selberen.esl.bean.org.OrgBean;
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
 * Acts as its own click listener; onClick dispatches on the view id for every clickable view
 * registered in init().
 */
public class PayAddWuYeActivity extends OnlinePayBaseActivity implements View.OnClickListener {
    private ImageView ivBack;
    private RelativeLayout rlBuild;
    private RelativeLayout rlAddress;
    private TextView tvBuild;
    private TextView tvTitle;
    TextView tvAddress;
    TextView tvPrice;
    TextView tvSize;
    TextView tvPayMonth;
    TextView tvTotal;
    TextView tvTotalPrice;
    private LinearLayout llDetail;
    private LinearLayout llRecord;
    private LinearLayout llDetailContent;
    private NoScrollListView lvRecordContent;
    private LinearLayout llRecordContent;
    private LinearLayout order_pay_payment_ll;
    private LinearLayout order_pay_wechat_ll;
    CheckBox order_pay_payment_cb;
    CheckBox order_pay_wechat_cb;
    private LinearLayout llPayMonth;
    private TextView tvDetail;
    private TextView tvRecord;
    private TextView tvDetailLine;
    private TextView tvRecordLine;
    private EditText etName;
    private EditText etPhone;
    private TextView tvDate;
    private Button bCommit;
    private OrgBean mBean;
    PaymentInfoAdapter mAdapter;
    List<PayInfoBean> mList = new ArrayList<PayInfoBean>();

    /**
     * Park id read from the launching intent and passed to both the building and the house
     * chooser.
     */
    private String mParkId = "";
    String mParkName = "";

    private int pageNumber = 1;
    private PageBean page = new PageBean();
    private Gson gson = new Gson();

    /**
     * Labels for the month dialog; the index of each label is mapped to a MonthCount of 1, 3, 6 or
     * 12 in add().
     */
    String[] jItems = new String[]{"1个月", "3个月", "6个月", "12个月"};
    /**
     * Index into jItems that is preselected in the month dialog and read by add(); it starts at 0,
     * so the default is one month.
     */
    int currentJWhich = 0;
    /**
     * Both values are reset to 0.0 whenever a new building is chosen, together with the price and
     * size labels.
     */
    double price;
    double size;

    private AlertDialog.Builder alertDialog;

    private AlertDialog.Builder alertDialogHouse;
    private int currentJWhichHouse = 0;

    /**
     * An empty string means nothing has been chosen; onClick checks these fields before opening
     * the house chooser, the month dialog or sending a payment.
     */
    private String mBuild = "";
    private String mHouse = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_addwuye);
        // initView must run first, because init() attaches listeners to and writes text into the
        // views found there.
        initView();
        init();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.ivBack);
        bCommit = (Button) findViewById(R.id.bCommit);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTotal = (TextView) findViewById(R.id.tvTotal);
        tvSize = (TextView) findViewById(R.id.tvSize);
        tvPayMonth = (TextView) findViewById(R.id.tvPayMonth);
        tvPrice = (TextView) findViewById(R.id.tvPrice);
        tvTotalPrice = (TextView) findViewById(R.id.tvTotalPrice);
        etName = (EditText) findViewById(R.id.etName);
        etPhone = (EditText) findViewById(R.id.etPhone);
        tvBuild = (TextView) findViewById(R.id.tvBuild);
        tvAddress = (TextView) findViewById(R.id.tvAddress);
        tvDate = (TextView) findViewById(R.id.tvDate);
        llPayMonth = (LinearLayout) findViewById(R.id.llPayMonth);
        rlBuild = (RelativeLayout) findViewById(R.id.rlBuild);
        rlAddress = (RelativeLayout) findViewById(R.id.rlAddress);
        llDetail = (LinearLayout) findViewById(R.id.llDetail);
        llRecord = (LinearLayout) findViewById(R.id.llRecord);
        llDetailContent = (LinearLayout) findViewById(R.id.llDetailContent);
        llRecordContent = (LinearLayout) findViewById(R.id.llRecordContent);
        lvRecordContent = (NoScrollListView) findViewById(R.id.lvRecordContent);
        tvDetail = (TextView) findViewById(R.id.tvDetail);
        tvRecord = (TextView) findViewById(R.id.tvRecord);
        tvDetailLine = (TextView) findViewById(R.id.tvDetailLine);
        tvRecordLine = (TextView) findViewById(R.id.tvRecordLine);
        order_pay_payment_ll = (LinearLayout) findViewById(R.id.order_pay_payment_ll);
        order_pay_wechat_ll = (LinearLayout) findViewById(R.id.order_pay_wechat_ll);
        order_pay_wechat_cb = (CheckBox) findViewById(R.id.order_pay_wechat_cb);
        order_pay_payment_cb = (CheckBox) findViewById(R.id.order_pay_payment_cb);
    }

    private void init() {
        alertDialog = new AlertDialog.Builder(context);
        alertDialogHouse = new AlertDialog.Builder(context);
        mBean = (OrgBean) getIntent().getSerializableExtra("bean");

        mParkId = getIntent().getStringExtra("mParkId");
        mParkName = getIntent().getStringExtra("mParkName");

        // One page of up to 1000 rows, starting at page 1, so a single request fetches the whole
        // record list; pageNumber is not changed anywhere else in this class.
        page.setRows(1000);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);

        ivBack.setOnClickListener(this);
        llDetail.setOnClickListener(this);
        llRecord.setOnClickListener(this);
        order_pay_payment_ll.setOnClickListener(this);
        order_pay_wechat_ll.setOnClickListener(this);
        llPayMonth.setOnClickListener(this);
        rlBuild.setOnClickListener(this);
        rlAddress.setOnClickListener(this);
        bCommit.setOnClickListener(this);

        tvTitle.setText(mBean.getText());

        mAdapter = new PaymentInfoAdapter(context);
        lvRecordContent.setAdapter(mAdapter);

        // Contact name and phone are prefilled from the logged-in session, and the user can still
        // edit them before Commit.
        etName.setText(manager.getSession().getUserName());
        etPhone.setText(manager.getSession().getMobile());
    }

    /**
     * Requests the record list with a header, Payment set to 1 and the page settings, and hands
     * the response to PayAddWuYeListListener. It runs on every tap of the record tab, so each tap
     * sends a fresh request.
     */
    private void loadData() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(),
                    "propertygetlist");
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionName(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> maps = new HashMap<String, Object>();
            maps.put("Header", header);
            maps.put("Payment", 1);
            maps.put("Page", page);
            // The map is turned into JSON by Gson and then parsed into a JSONObject for the
            // request body, which is where a JSONException can come from.
            JSONObject mJsonObject = new JSONObject(gson.toJson(maps));
            Logger.d((Object) mJsonObject.toString());
            GsonJsonRequest<PayInfoResultsBean> loginRequest = new GsonJsonRequest<PayInfoResultsBean>(
                    url, PayInfoResultsBean.class, mJsonObject,
                    new PayAddWuYeListListener(this),
                    new PayAddWuYeListErrorListener(this));
            reqQueue.addRequest(loginRequest);
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
        }
    }

    /**
     * Sends the payment request for the chosen house after showing a loading message. Only a
     * JSONException is caught here.
     */
    private void add() {
        try {
            showLoading("发起支付");
            String url = server.buildServiceUrl(manager.getSession().getKey(),
                    "addpropertydee");
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionName(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> maps = new HashMap<String, Object>();

            maps.put("HouseID", mHouse);
            // The dialog index is mapped to a month count. For example, index 2 ("6个月") sends
            // MonthCount 6, and an index outside 0 to 3 leaves MonthCount out of the request.
            switch (currentJWhich) {
                case 0:
                    maps.put("MonthCount", 1);
                    break;
                case 1:
                    maps.put("MonthCount", 3);
                    break;
                case 2:
                    maps.put("MonthCount", 6);
                    break;
                case 3:
                    maps.put("MonthCount", 12);
                    break;
                default:
                    break;
            }

            maps.put("Header", header);
            JSONObject mJsonObject = new JSONObject(gson.toJson(maps));
            Logger.d((Object) mJsonObject.toString());
            GsonJsonRequest<PayResultsBean> loginRequest = new GsonJsonRequest<PayResultsBean>(
                    url, PayResultsBean.class, mJsonObject,
                    new PayAddWuYePaymentListener(this),
                    new PayAddWuYePaymentErrorListener(this));
            reqQueue.addRequest(loginRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests details for one house using only its Guid, without the header that the other two
     * requests send. The loading message is shown by the caller, and the result goes to
     * PayAddInfoResponseListener.
     */
    private void loadDataHouse(String guid) {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(),
                    "gethouseinfo");
            Map<String, Object> maps = new HashMap<String, Object>();
            maps.put("Guid", guid);
            JSONObject mJsonObject = new JSONObject(gson.toJson(maps));
            Logger.d((Object) mJsonObject.toString());
            GsonJsonRequest<HouseInfoResultsBean> loginRequest = new GsonJsonRequest<HouseInfoResultsBean>(
                    url, HouseInfoResultsBean.class, mJsonObject,
                    new PayAddInfoResponseListener(this),
                    new PayAddWuYeInfoErrorListener(this));
            reqQueue.addRequest(loginRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from the building chooser (request 157, result 158). A new building makes the old
        // house invalid, so the house id, price, size and all derived labels are cleared, and the
        // user must pick a house again before the month dialog or Commit will work.
        if (requestCode == 157 && resultCode == 158) {
            mBuild = data.getStringExtra("buildId");
            tvBuild.setText(data.getStringExtra("buildName"));
            mHouse = "";
            price = 0.0;
            size = 0.0;
            tvAddress.setText("");
            tvTotalPrice.setText("");
            tvPrice.setText("");
            tvSize.setText("");
            tvTotal.setText("");
        }
        // Result from the house chooser (request 159, result 160). The house id is stored, its
        // name is shown, and its details are loaded.
        if (requestCode == 159 && resultCode == 160) {
            mHouse = data.getStringExtra("houseId");
            tvAddress.setText(data.getStringExtra("houseName"));
            showLoading("加载中...");
            loadDataHouse(mHouse);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.rlBuild:
                intent = new Intent(context, ChooseBuildActivity.class);
                intent.putExtra("parkId", mParkId);
                // Request code 157 is matched together with result code 158 in onActivityResult.
                startActivityForResult(intent, 157);
                break;

            case R.id.rlAddress:
                // The house chooser needs both the park id and the building id, so it opens only
                // after a building has been chosen.
                if (!TextUtils.isEmpty(mBuild)) {
                    intent = new Intent(context, ChooseHouseActivity.class);
                    intent.putExtra("parkId", mParkId);
                    intent.putExtra("buildId", mBuild);
                    startActivityForResult(intent, 159);
                } else {
                    showToast("请选择楼宇");
                }
                break;

            case R.id.ivBack:
                finish();
                break;

            case R.id.llDetail:
                tvDetail.setTextColor(getResources().getColor(R.color.main));
                tvRecord.setTextColor(getResources().getColor(R.color.bg_gray_dark));
                llDetailContent.setVisibility(View.VISIBLE);
                lvRecordContent.setVisibility(View.GONE);
                llRecordContent.setVisibility(View.GONE);
                tvDetailLine.setVisibility(View.VISIBLE);
                tvRecordLine.setVisibility(View.GONE);
                bCommit.setVisibility(View.VISIBLE);
                break;

            case R.id.llRecord:
                // Opening the record tab reloads the list and hides the Commit button, so no
                // payment can be sent from that tab.
                loadData();
                tvDetail.setTextColor(getResources().getColor(R.color.bg_gray_dark));
                tvRecord.setTextColor(getResources().getColor(R.color.main));
                llDetailContent.setVisibility(View.GONE);
                lvRecordContent.setVisibility(View.VISIBLE);
                llRecordContent.setVisibility(View.VISIBLE);
                tvDetailLine.setVisibility(View.GONE);
                tvRecordLine.setVisibility(View.VISIBLE);
                bCommit.setVisibility(View.GONE);
                break;

            case R.id.llPayMonth:
                // The dialog opens with currentJWhich preselected, and handling of the chosen item
                // is left to PayMonthDialogListener.
                if (!TextUtils.isEmpty(mHouse)) {
                    alertDialog.setSingleChoiceItems(jItems, currentJWhich,
                            new PayMonthDialogListener(this))
                            .show();
                } else {
                    showToast("请选择房屋");
                }
                break;

            case R.id.bCommit:
                // Checks run in order: name, then phone via PhoneUtil.isMobile, then house. Only
                // when all three pass is add() called, and the early return skips the toast.
                String msg = "";
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    msg = "请填写联系人姓名";
                } else if (!PhoneUtil.isMobile(etPhone.getText().toString())) {
                    msg = "请填写正确手机号";
                } else if (!TextUtils.isEmpty(mHouse)) {
                    add();
                    return;
                } else {
                    msg = "请选择缴费房屋";
                }
                showToast(msg);
                break;

            case R.id.order_pay_payment_ll:
                // Tapping either row checks its own box and unchecks the other, so at most one
                // payment method is marked at a time.
                order_pay_wechat_cb.setChecked(false);
                order_pay_payment_cb.setChecked(true);
                break;

            case R.id.order_pay_wechat_ll:
                order_pay_wechat_cb.setChecked(true);
                order_pay_payment_cb.setChecked(false);
                break;
        }
    }

    /**
     * 支付宝支付失败
     */
    @Override
    public void alipayFail(String result) {
        // Alipay result "6001" shows a cancel message, and any other code, including "4000", shows
        // a failure message. The base class is called afterwards in every case.
        switch (result) {
            case "6001":
                showToast("用户取消");
                break;

            case "4000":
            default:
                showToast("支付失败");
                break;
        }
        super.alipayFail(result);
    }

    /**
     * 支付宝支付成功
     */
    @Override
    public void alipaySuccess(String result) {
        showToast("支付成功");
        super.alipaySuccess(result);
    }

    /**
     * 微信支付结果
     */
    @Override
    public void weixinResult(int errCode, String result) {
        // WeChat errCode 0 shows success, -2 shows cancel and -1 shows failure, while any other
        // code shows nothing. The base class is still called for every code.
        switch (errCode) {
            case 0:
                showToast("支付成功");
                break;

            case -2:
                showToast("用户取消");
                break;

            case -1:
                showToast("支付失败");
                break;

            default:
                break;
        }
        super.weixinResult(errCode, result);
    }
}
