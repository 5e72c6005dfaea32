/*
 * Shows the payment detail of a scanned order. It reads the order guid from the intent and posts
 * it with a login header to "scanorderdetail". PayDetailResponseListener then writes the reply
 * into the package-visible views here. The same setup sequence runs from onCreate and again from
 * onNewIntent.
 */
package com.selberen.esl.activity.my.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.pay.ScanPaySuccessResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.LogUtil;
import com.selberen.esl.util.StatusBarUtil2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 扫描支付详情
 */
public class PayResultDetailActivity extends BaseActivity {

    private Context context;
    private String guid;
    /**
     * Package-visible so PayDetailResponseListener can fill these views.
     */
    TextView tv_price;
    TextView tv_total;
    TextView tv_reduce;
    TextView tv_time;
    RelativeLayout rl_reduce;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payresult_detail);
		doSth();
	}
	
	/**
	 * Order matters: getData must set guid before it goes into the request map, and initView must
	 * bind the views before the request is queued.
	 */
	private void doSth(){
		context = this;
		getData();
		StatusBarUtil2.setStatusBarColor(activity, R.color.header_title, true, false);
		setTitle("付款明细");
		showBack();
		initView();
		Map<String, Object> map = new HashMap<>();
		// 头部
		HeaderBean header = new HeaderBean();
		// Any exception while reading the session key is logged, and the header then goes out
		// without a login key.
		try {
			header.setLoginKey(manager.getSession().getKey() + "");
		} catch (Exception e) {
			LogUtil.log(e.getMessage());
		}
		header.setVersion(AppVersionUtil.getVersionCode(context) + "");
		header.setClientVersion(DeviceInfo.getOsVersion());
		map.put("Header", header);
		map.put("guid", guid);
		try {
			String url = server.buildServiceUrl(manager.getSession() != null ? manager.getSession().getKey() : "00000000-0000-0000-0000-000000000000", "scanorderdetail");
			JSONObject json = new JSONObject(new Gson().toJson(map));
			LogUtil.log(json.toString());
			GsonJsonRequest<ScanPaySuccessResultsBean> request = new GsonJsonRequest<ScanPaySuccessResultsBean>(url, ScanPaySuccessResultsBean.class, json, new PayDetailResponseListener(this), new PayResultErrorListener(this));
			reqQueue.addRequest(request);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void getData(){
		Intent intent = getIntent();
		guid = intent.getStringExtra("guid");
	}
	
	private void initView(){
		tv_price = (TextView) findViewById(R.id.tv_pay_price);
		tv_reduce = (TextView) findViewById(R.id.tv_pay_reduce);
		tv_time = (TextView) findViewById(R.id.tv_pay_time);
		tv_total = (TextView) findViewById(R.id.tv_pay_total);
		rl_reduce = (RelativeLayout) findViewById(R.id.rl_reduce);
	}
	
	/**
	 * Re-inflates the layout and reruns doSth, so the view fields are bound to the new layout and
	 * the detail is requested again.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setContentView(R.layout.activity_payresult_detail);
		doSth();
	}
	
}
