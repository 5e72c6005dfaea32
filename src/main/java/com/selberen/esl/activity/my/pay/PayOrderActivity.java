/*
 * Pays an existing bill. It shows the PayBean passed as "bean" in the intent and lets the user
 * choose WeChat or Alipay through two checkbox rows that behave as a radio pair. On commit it
 * starts the chosen payment through the OnlinePayBaseActivity methods, passing the bill's order
 * number and type "PROPERTY". When a payment succeeds, update() posts the bill's Guid to "payok",
 * with replies going to PayOrderResponseListener and PayOrderErrorListener.
 */
package com.selberen.esl.activity.my.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.onlinePay.OnlinePayBaseActivity;
import com.selberen.esl.bean.pay.PayBean;
import com.selberen.esl.bean.shopping.OrderDetailInfoBean;
import com.selberen.esl.bean.shopping.OrderInfoBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class PayOrderActivity extends OnlinePayBaseActivity implements View.OnClickListener {

	private ImageView ivBack;
	private TextView tvName;
	private TextView tvPhone;
	private TextView tvType;
	private TextView tvPrice;
	private TextView tvContents;
	private Button bCommit;

	private PayBean mBean;

	private LinearLayout order_pay_wechat_ll;
	private LinearLayout order_pay_payment_ll;

	private CheckBox order_pay_wechat_cb;
	private CheckBox order_pay_payment_cb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_order);
		// initView must run before init, which writes the bill into the views and attaches
		// listeners.
		initView();
		init();
	}

	private void initView() {
		ivBack = (ImageView) findViewById(R.id.iv_back);
		tvName = (TextView) findViewById(R.id.tv_name);
		tvPhone = (TextView) findViewById(R.id.tv_phone);
		tvType = (TextView) findViewById(R.id.tv_type);
		tvPrice = (TextView) findViewById(R.id.tv_price);
		tvContents = (TextView) findViewById(R.id.tv_contents);
		bCommit = (Button) findViewById(R.id.b_commit);
		order_pay_wechat_ll = (LinearLayout) findViewById(R.id.order_pay_wechat_ll);
		order_pay_payment_ll = (LinearLayout) findViewById(R.id.order_pay_payment_ll);
		order_pay_wechat_cb = (CheckBox) findViewById(R.id.order_pay_wechat_cb);
		order_pay_payment_cb = (CheckBox) findViewById(R.id.order_pay_payment_cb);
	}

	/**
	 * The intent must carry a PayBean under "bean"; its price is shown through string
	 * concatenation.
	 */
	private void init() {
		mBean = (PayBean) getIntent().getSerializableExtra("bean");
		tvName.setText(mBean.getUserName());
		tvPhone.setText(mBean.getPhone());
		tvType.setText(mBean.getCategoryName());
		tvPrice.setText(mBean.getPrice() + "");
		tvContents.setText(mBean.getContents());
		ivBack.setOnClickListener(this);
		bCommit.setOnClickListener(this);
		order_pay_wechat_ll.setOnClickListener(this);
		order_pay_payment_ll.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		// Builds an OrderInfoBean with the order number, price and a single detail line named
		// after the category; only the order number is then passed to the payment call.
		case R.id.b_commit:
			OrderInfoBean bean = new OrderInfoBean();
			bean.setOrderNum(mBean.getOrderNum());
			bean.setPrice(mBean.getPrice());
			List<OrderDetailInfoBean> list = new ArrayList<OrderDetailInfoBean>();
			OrderDetailInfoBean detailInfoBean = new OrderDetailInfoBean();
			detailInfoBean.setGoodsName(mBean.getCategoryName());
			list.add(detailInfoBean);
			bean.setOrderDetailList(list);
			// A payment starts only when exactly one method is checked; with neither or both
			// checked the tap does nothing.
			if (order_pay_wechat_cb.isChecked() && !order_pay_payment_cb.isChecked()) {
				weixin(bean.getOrderNum(), "PROPERTY");
			} else if (!order_pay_wechat_cb.isChecked() && order_pay_payment_cb.isChecked()) {
				alipay(bean.getOrderNum(), "PROPERTY");
			}
			break;
		case R.id.order_pay_wechat_ll:
			order_pay_wechat_cb.setChecked(true);
			order_pay_payment_cb.setChecked(false);
			break;

		case R.id.order_pay_payment_ll:
			order_pay_wechat_cb.setChecked(false);
			order_pay_payment_cb.setChecked(true);
			break;
		}
	}

	/**
	 * 更新订单
	 */
	private void update() {
		// The map holds only the Guid string, so it is wrapped directly in a JSONObject rather
		// than serialized through Gson.
		String url = server.buildServiceUrl(manager.getSession().getKey(), "payok");
		Map<String, Object> map = new HashMap<String, Object>();

		map.put("Guid", mBean.getGuid());

		JSONObject json = new JSONObject(map);
		LogUtil.log(json.toString());
		GsonJsonRequest<BaseBean> request = new GsonJsonRequest<BaseBean>(url, BaseBean.class, json, new PayOrderResponseListener(this), new PayOrderErrorListener(this));
		reqQueue.addRequest(request);
	}

	/**
	 * Success shows a toast and reports through update() before the base class handles the result.
	 */
	@Override
	public void alipaySuccess(String results) {
		showToast("支付成功");
		update();
		super.alipaySuccess(results);
	}

	@Override
	public void alipayFail(String results) {
		showToast("支付失败");
		super.alipayFail(results);
	}

	/**
	 * Code 0 shows the success toast and calls update(); -1 and -2 show failure and cancel; other
	 * codes show nothing. The base handler always runs last.
	 */
	@Override
	public void weixinResult(int code, String results) {
		String tips = "支付失败";
		switch (code) {
		case -1:
			tips = "支付失败";
			showToast(tips);
			break;
		case 0:
			tips = "支付成功";
			showToast(tips);
			update();
			break;
		case -2:
			tips = "用户取消";
			showToast(tips);
			break;
		}

		super.weixinResult(code, results);
	}

}
