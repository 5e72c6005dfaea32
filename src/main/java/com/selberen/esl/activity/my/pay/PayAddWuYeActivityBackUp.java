/*
 * Lets a user add a property fee payment for one of their houses. It loads the user's house list
 * for the park named in the intent and offers dialogs to pick a house and a period of 1, 3, 6 or
 * 12 months. It then checks the contact name and phone and posts an "addpropertydee" request. A
 * second tab requests the payment record list with "propertygetlist" and shows it through
 * PaymentInfoAdapter. Both list requests send one shared PageBean, replies and errors go to
 * separate listener classes that receive this activity, and payment result callbacks from
 * OnlinePayBaseActivity become toasts before being passed up.
 */
package com.selberen.esl.activity.my.pay;

import android.app.AlertDialog;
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
import com.selberen.esl.adapter.list.PaymentInfoAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.house.HouseBean;
import com.selberen.esl.bean.house.HouseWrapResultsBean;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

/**
 * 添加物业缴费
 */
@SuppressWarnings("unused")
public class PayAddWuYeActivityBackUp extends OnlinePayBaseActivity implements View.OnClickListener {
	private TextView tvTitle;
	private ImageView ivBack;
	private LinearLayout llDetail;
	private LinearLayout llRecord;
	private LinearLayout llDetailContent;
	private LinearLayout llRecordContent;
	private TextView tvDetail;
	private TextView tvRecord;
	private TextView tvDetailLine;
	private TextView tvRecordLine;
	private NoScrollListView lvRecordContent;
	List<PayInfoBean> mList = new ArrayList<>();

	private OrgBean mBean;
	private String mParkId = "";
	String mParkName = "";
	/**
	 * Starting page number, copied into page by init.
	 */
	private int pageNumber = 1;
	/**
	 * Paging object sent by both the house request and the record request, so a change here
	 * affects both.
	 */
	private PageBean page = new PageBean();
	private Gson gson = new Gson();

	private LinearLayout order_pay_payment_ll;
	private LinearLayout order_pay_wechat_ll;

	CheckBox order_pay_wechat_cb;
	CheckBox order_pay_payment_cb;

	TextView tvTotal;
	TextView tvSize;
	TextView tvPrice;
	TextView tvPayMonth;
	TextView tvTotalPrice;
	private LinearLayout llPayMonth;
	private RelativeLayout rlAddress;
	TextView tvAddress;
	private TextView tvDate;
	private EditText etName;
	private EditText etPhone;
	private Button bCommit;

	PaymentInfoAdapter mAdapter;

	List<HouseBean> mListBean = new ArrayList<>();
	private AlertDialog.Builder alertDialog, alertDialogHouse;
	/**
	 * Period labels; their indices 0 to 3 are what currentJWhich holds and what add() maps to
	 * MonthCount 1, 3, 6 and 12, so this order must match that switch.
	 */
	String[] jItems = new String[] { "1个月", "3个月", "6个月", "12个月" };
	/**
	 * House labels for the house picker; while this is null or empty, tapping the address row
	 * requests the house list again instead of opening a picker.
	 */
	String[] jItemsHouse;
	/**
	 * Index into jItems, default 0 meaning one month; also passed as the preselected item of the
	 * month dialog.
	 */
	int currentJWhich = 0;
	/**
	 * Index into mListBean of the chosen house; default 0 means the first house, and add() refuses
	 * to submit when it is not below the list size, e.g. 0 with an empty list.
	 */
	int currentJWhichHouse = 0;

	double[] mSizeHouse;

	double[] mPriceHouse;

	/**
	 * Formats amounts with at least one integer digit and exactly two decimals, e.g. 1234.5
	 * becomes "1234.50" and 0.456 becomes "0.46".
	 */
	DecimalFormat mDecimalFormat = new DecimalFormat("###0.00");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_add_wuye_back_up);
		// initView must come first, because init registers listeners on the views it looks up and
		// writes into them.
		initView();
		init();
	}

	private void initView() {
		ivBack = (ImageView) findViewById(R.id.iv_back);
		bCommit = (Button) findViewById(R.id.b_commit);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvTotal = (TextView) findViewById(R.id.tvTotal);
		tvSize = (TextView) findViewById(R.id.tvSize);
		tvPayMonth = (TextView) findViewById(R.id.tvPayMonth);
		tvPrice = (TextView) findViewById(R.id.tv_price);
		tvTotalPrice = (TextView) findViewById(R.id.tvTotalPrice);
		etName = (EditText) findViewById(R.id.et_name);
		etPhone = (EditText) findViewById(R.id.et_phone);
		tvAddress = (TextView) findViewById(R.id.tvAddress);
		tvDate = (TextView) findViewById(R.id.tvDate);
		llPayMonth = (LinearLayout) findViewById(R.id.ll_pay_month);
		rlAddress = (RelativeLayout) findViewById(R.id.rl_address);

		llDetail = (LinearLayout) findViewById(R.id.ll_detail);
		llRecord = (LinearLayout) findViewById(R.id.ll_record);
		llDetailContent = (LinearLayout) findViewById(R.id.ll_detail_content);
		llRecordContent = (LinearLayout) findViewById(R.id.ll_record_content);
		lvRecordContent = (NoScrollListView) findViewById(R.id.lv_record_content);
		tvDetail = (TextView) findViewById(R.id.tv_detail);
		tvRecord = (TextView) findViewById(R.id.tv_record);
		tvDetailLine = (TextView) findViewById(R.id.tv_detail_line);
		tvRecordLine = (TextView) findViewById(R.id.tv_record_line);
		order_pay_payment_ll = (LinearLayout) findViewById(R.id.order_pay_payment_ll);
		order_pay_wechat_ll = (LinearLayout) findViewById(R.id.order_pay_wechat_ll);
		order_pay_wechat_cb = (CheckBox) findViewById(R.id.order_pay_wechat_cb);
		order_pay_payment_cb = (CheckBox) findViewById(R.id.order_pay_payment_cb);

	}

	/**
	 * Reads the org bean, park id and park name from the intent, sets up paging, wires click
	 * handlers, fills the contact fields from the session and starts the house request behind a
	 * loading indicator. The intent must carry the org bean, since its text becomes the title.
	 */
	private void init() {
		alertDialog = new AlertDialog.Builder(context); // 月份
		alertDialogHouse = new AlertDialog.Builder(context); // 户号
		mBean = (OrgBean) getIntent().getSerializableExtra("bean");
		mParkId = getIntent().getStringExtra("mParkId");
		mParkName = getIntent().getStringExtra("mParkName");
		// 1000 rows on page 1 lets each list come back in a single request.
		page.setRows(1000);
		page.setPageNumber(pageNumber);
		page.setLastPage(false);
		ivBack.setOnClickListener(this);
		llDetail.setOnClickListener(this);
		llRecord.setOnClickListener(this);

		order_pay_payment_ll.setOnClickListener(this);
		order_pay_wechat_ll.setOnClickListener(this);

		llPayMonth.setOnClickListener(this);
		rlAddress.setOnClickListener(this);
		bCommit.setOnClickListener(this);

		tvTitle.setText(mBean.getText());

		mAdapter = new PaymentInfoAdapter(context);
		lvRecordContent.setAdapter(mAdapter);
		// Contact name and phone start from the logged-in session and can be edited before
		// committing.
		etName.setText(manager.getSession().getUserName());
		etPhone.setText(manager.getSession().getMobile());
		showLoading("加载中...");
		loadDataHouse();
	}

	/**
	 * Requests the payment record list with the login header, Payment set to 1 and the shared
	 * page; it runs each time the record tab is opened. Any exception while building the request
	 * is printed and the loading indicator hidden.
	 */
	private void loadData() {
		try {
			String url = server.buildServiceUrl(manager.getSession().getKey(), "propertygetlist");
			HeaderBean header = new HeaderBean();
			header.setLoginKey(manager.getSession().getKey());
			header.setVersion(AppVersionUtil.getVersionCode(context) + "");
			header.setClientVersion(DeviceInfo.getOsVersion());
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("Header", header);
			map.put("Payment", 1);
			map.put("Page", page);
			// Serializing through Gson first turns the header and page beans into nested JSON
			// before it is wrapped in a JSONObject.
			JSONObject json = new JSONObject(gson.toJson(map));
			LogUtil.log(json.toString());
			GsonJsonRequest<PayInfoResultsBean> request = new GsonJsonRequest<PayInfoResultsBean>(url, PayInfoResultsBean.class, json, new PayInfoListListener(this), new PayInfoListErrorListener(this));
			reqQueue.addRequest(request);
		} catch (Exception e) {
			e.printStackTrace();
			hideLoading();
		}
	}

	/**
	 * Requests the user's houses in the current park, identified by park id and the session user's
	 * guid, with the shared page; unlike loadData it sends no Header. A JSONException only prints
	 * and shows a data error toast.
	 */
	private void loadDataHouse() {
		try {
			String url = server.buildServiceUrl(manager.getSession().getKey(), "myhouse");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("Page", page);
			map.put("ParkID", mParkId);
			map.put("UserInfoID", manager.getSession().getGuid());
			JSONObject json = new JSONObject(gson.toJson(map));
			LogUtil.log(json.toString());
			GsonJsonRequest<HouseWrapResultsBean> request = new GsonJsonRequest<HouseWrapResultsBean>(url, HouseWrapResultsBean.class, json, new HouseInfoResponseListener(this), new PayAddWuYeLoadErrorListener(this));
			reqQueue.addRequest(request);
		} catch (JSONException e) {
			e.printStackTrace();
			showToast("数据异常");
		}
	}

	@Override
	public void onClick(View v) {
		String tips = "";
		switch (v.getId()) {
		// Validation order: an empty name is reported first, then a phone that PhoneUtil.isMobile
		// rejects; add() runs only when both pass.
		case R.id.b_commit:
			if (!TextUtils.isEmpty(etName.getText().toString())) {
				if (PhoneUtil.isMobile(etPhone.getText().toString())) {
					add();
				} else {
					tips = "请填写正确手机号";
					showToast(tips);
				}
			} else {
				tips = "请填写联系人姓名";
				showToast(tips);
			}
			break;
		case R.id.iv_back:
			finish();
			break;
		case R.id.ll_detail:
			tvDetail.setTextColor(getResources().getColor(R.color.pay_tab_selected));
			tvRecord.setTextColor(getResources().getColor(R.color.tab_text_unselected));
			llDetailContent.setVisibility(View.VISIBLE);
			lvRecordContent.setVisibility(View.GONE);
			llRecordContent.setVisibility(View.GONE);
			tvDetailLine.setVisibility(View.VISIBLE);
			tvRecordLine.setVisibility(View.GONE);
			break;
		// Opening the record tab sends a fresh record request every time, then switches colours
		// and visibility to the record content.
		case R.id.ll_record:
			loadData();
			tvDetail.setTextColor(getResources().getColor(R.color.tab_text_unselected));
			tvRecord.setTextColor(getResources().getColor(R.color.pay_tab_selected));
			llDetailContent.setVisibility(View.GONE);
			lvRecordContent.setVisibility(View.VISIBLE);
			llRecordContent.setVisibility(View.VISIBLE);
			tvDetailLine.setVisibility(View.GONE);
			tvRecordLine.setVisibility(View.VISIBLE);
			break;

		// The two payment rows act as a radio pair: tapping one checks its box and clears the
		// other.
		case R.id.order_pay_wechat_ll:
			order_pay_wechat_cb.setChecked(true);
			order_pay_payment_cb.setChecked(false);
			break;

		case R.id.order_pay_payment_ll:
			order_pay_wechat_cb.setChecked(false);
			order_pay_payment_cb.setChecked(true);
			break;
		case R.id.ll_pay_month:
			// Shows the period picker with the current choice preselected; PayMonthPickListener
			// receives the selection.
			alertDialog.setSingleChoiceItems(jItems, currentJWhich, new PayMonthPickListener(this)).show();
			break;
		case R.id.rl_address:
			// With no house labels yet, the tap re-requests the house list rather than showing an
			// empty picker.
			if (jItemsHouse != null && jItemsHouse.length > 0) {
				alertDialogHouse.setSingleChoiceItems(jItemsHouse, currentJWhichHouse, new PayHouseDialogListener(this)).show();
			} else {
				loadDataHouse();
			}
			break;
		}
	}

	/**
	 * Submits the fee for the chosen house and period. It stops with a toast when the house index
	 * is outside mListBean; otherwise it shows a loading indicator and posts HouseID, MonthCount
	 * and the login header, with PayResultListener and PayAddWuYePayErrorListener taking the
	 * reply.
	 */
	private void add() {
		try {
			if (currentJWhichHouse >= mListBean.size()) {
				showToast("请选择户号");
				return;
			}
			showLoading("发起支付");
			String url = server.buildServiceUrl(manager.getSession().getKey(), "addpropertydee");
			HeaderBean header = new HeaderBean();
			header.setLoginKey(manager.getSession().getKey());
			header.setVersion(AppVersionUtil.getVersionCode(context) + "");
			header.setClientVersion(DeviceInfo.getOsVersion());
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("HouseID", mListBean.get(currentJWhichHouse).getGuid());
			// Maps the picker index to a month count, e.g. index 2 ("6个月") sends MonthCount 6; an
			// index outside 0 to 3 sends no MonthCount.
			switch (currentJWhich) {
			case 0:
				map.put("MonthCount", 1);
				break;
			case 1:
				map.put("MonthCount", 3);
				break;
			case 2:
				map.put("MonthCount", 6);
				break;
			case 3:
				map.put("MonthCount", 12);
				break;
			}
			map.put("Header", header);
			JSONObject json = new JSONObject(gson.toJson(map));
			LogUtil.log(json.toString());
			GsonJsonRequest<PayResultsBean> request = new GsonJsonRequest<PayResultsBean>(url, PayResultsBean.class, json, new PayResultListener(this), new PayAddWuYePayErrorListener(this));
			reqQueue.addRequest(request);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void alipaySuccess(String results) {
		showToast("支付成功");
		super.alipaySuccess(results);
	}

	/**
	 * Result "6001" shows the cancel message, while "4000" and any other code show the failure
	 * message; the base class handler runs afterwards.
	 */
	@Override
	public void alipayFail(String results) {
		String tips = "支付失败";
		switch (results) {
		case "4000":
			tips = "支付失败";
			break;
		case "6001":
			tips = "用户取消";
			break;
		}
		showToast(tips);
		super.alipayFail(results);
	}

	/**
	 * Codes -1, 0 and -2 show failure, success and cancel toasts; other codes show nothing. The
	 * base handler always runs last.
	 */
	@Override
	public void weixinResult(int code, String results) {
		String tips;
		switch (code) {
		case -1:
			tips = "支付失败";
			showToast(tips);
			break;
		case 0:
			tips = "支付成功";
			showToast(tips);
			break;
		case -2:
			tips = "用户取消";
			showToast(tips);
			break;
		}
		super.weixinResult(code, results);
	}

}
