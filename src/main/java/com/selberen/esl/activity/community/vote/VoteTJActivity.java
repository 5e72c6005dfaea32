/*
 * Shows vote statistics for the guid passed in the intent. init reads the guid and calls tongJi,
 * which posts it to the "votetongji" service. VoteStatsListener and VoteStatsErrorListener receive
 * this activity to handle the reply. The count and percentage text views and the two progress bars
 * have package access, and getPercent turns a count and a total into percentage text.
 */
package com.selberen.esl.activity.community.vote;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.vote.VoteTongJiBean;
import com.selberen.esl.net.GsonJsonRequest;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class VoteTJActivity extends BaseActivity implements
		View.OnClickListener {
	private Gson gson = new Gson();

	private ImageView ivBack;
	private String guid;
	TextView tvTyrs, tvBtyrs, tvZrs, tvTyrsbl, tvTymj, tvBtymj, tvZmj,
			tvTymjbl;
	ProgressBar pbTyrs, pbTymj;

	/**
	 * Must run after initView, because it attaches the click listener to ivBack; loading stays
	 * visible until a stats listener responds.
	 */
	private void init() {
		guid = getIntent().getStringExtra("guid");
		ivBack.setOnClickListener(this);
		showLoading("加载中...");
		tongJi();
	}

	private void initView() {
		ivBack = (ImageView) findViewById(R.id.iv_back);

		pbTyrs = (ProgressBar) findViewById(R.id.pbTyrs);
		pbTymj = (ProgressBar) findViewById(R.id.pbTymj);
		
		tvTyrs = (TextView) findViewById(R.id.tvTyrs);
		tvBtyrs = (TextView) findViewById(R.id.tvBtyrs);
		tvZrs = (TextView) findViewById(R.id.tvZrs);
		tvTyrsbl = (TextView) findViewById(R.id.tvTyrsbl);

		tvTymj = (TextView) findViewById(R.id.tvTymj);
		tvBtymj = (TextView) findViewById(R.id.tvBtymj);
		tvZmj = (TextView) findViewById(R.id.tvZmj);
		tvTymjbl = (TextView) findViewById(R.id.tvTymjbl);
	}

	/**
	 * The request body holds only the guid. If building the request throws, a toast is shown and
	 * no request is queued.
	 */
	private void tongJi() {
		try {
			String url = server.buildServiceUrl(manager.getSession().getKey(), "votetongji");
			Map<String, Object> params = new HashMap<>();
			params.put("Guid", guid);

			JSONObject jsonObject = new JSONObject(gson.toJson(params));
			Logger.d((Object) jsonObject.toString());

			GsonJsonRequest<VoteTongJiBean> gsonRequest = new GsonJsonRequest<VoteTongJiBean>(url,
					VoteTongJiBean.class, jsonObject, new VoteStatsListener(this), new VoteStatsErrorListener(this));
			reqQueue.addRequest(gsonRequest);
		} catch (Exception e) {
			e.printStackTrace();
			showToast("数据异常");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vote_tjshow);
		initView();
		init();
	}

	/**
	 * Converts x to double before dividing, which avoids integer division. For x = 1 and total = 3
	 * the ratio is 0.3333, and the percent format with at least two fraction digits gives "33.33%"
	 * in the default locale. A total of 0 throws nothing, because double division yields infinity
	 * or NaN, which NumberFormat then formats.
	 */
	final String getPercent(int x, int total) {
		String result = "";
		double x_double = x * 1.0;
		double tempresult = x_double / total;
		// 创建一个数字格式化对象
		System.out.println("小数：" + tempresult);
		NumberFormat nf = NumberFormat.getPercentInstance();
		nf.setMinimumFractionDigits(2);
		result = nf.format(tempresult);
		return result;
	}
}
