/*
 * Shows one bill read-only from the PayBean passed as "bean" in the intent: category, price, user
 * name, phone and contents, plus a results line only when the bill has results text. The back
 * arrow is the only control and closes the screen.
 */
package com.selberen.esl.activity.my.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.pay.PayBean;

/**
 * 账单详情
 */
public class PayDetailsActivity extends BaseActivity implements View.OnClickListener {
	private PayBean pay;
	private ImageView ivBack;
	private TextView tvType;
	private TextView tvPrice;
	private TextView tvName;
	private TextView tvPhone;
	private TextView tvContents;
	private TextView tvResults;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_details);
		pay = (PayBean) getIntent().getSerializableExtra("bean");
		initView();
	}

	private void initView() {
		ivBack = (ImageView) findViewById(R.id.iv_back);
		ivBack.setOnClickListener(this);
		tvType = (TextView) findViewById(R.id.tv_type);
		tvPrice = (TextView) findViewById(R.id.tv_price);
		tvName = (TextView) findViewById(R.id.tv_name);
		tvPhone = (TextView) findViewById(R.id.tv_phone);
		tvContents = (TextView) findViewById(R.id.tv_contents);
		tvResults = (TextView) findViewById(R.id.tv_results);
		// Without a bean the views keep their layout defaults.
		if (pay != null) {
			tvType.setText(pay.getCategoryName());
			tvPrice.setText(pay.getPrice() + "");
			tvName.setText(pay.getUserName());
			tvPhone.setText(pay.getPhone());
			tvContents.setText(pay.getContents());
			// The results view is hidden for null or empty text, so the row takes no space.
			if (!TextUtils.isEmpty(pay.getResults())) {
				tvResults.setVisibility(View.VISIBLE);
				tvResults.setText(pay.getResults());
			} else {
				tvResults.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		}
	}

}
