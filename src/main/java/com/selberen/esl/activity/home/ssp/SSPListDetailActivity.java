/*
 * Displays one SspInfoBean passed in the "bean" intent extra: its creator, time, park, contents,
 * accepted or unaccepted status and attached images. onCreate must call initView before init,
 * because init writes into the views that initView looks up. Tapping an image opens
 * ViewPagerActivity through SSPListDetailImageClickListener, which reads mBean.
 */
package com.selberen.esl.activity.home.ssp;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.ImageAdapter2;
import com.selberen.esl.bean.ssp.SspInfoBean;
import com.selberen.esl.view.NoScrollGridView;

public class SSPListDetailActivity extends BaseActivity implements View.OnClickListener {

	private ImageView ivBack;
	private TextView tvType;
	private TextView tvName;
	private TextView tvCreateTime;
	private TextView tvPark;
	private TextView tvContentTitle;
	private TextView tvContent;
	private LinearLayout llImg;
	private NoScrollGridView gvPhoto;
	private ImageAdapter2 adapter;
	private Button bCommit;

	private RelativeLayout rlContent;
	private TextView etContent;

	/**
	 * Set from the intent in init; SSPListDetailImageClickListener reads its file list when an
	 * image is tapped.
	 */
	SspInfoBean mBean;

	private Gson gson = new Gson();

	/**
	 * 初始化数据
	 */
	private void init() {
		ivBack.setOnClickListener(this);
		bCommit.setOnClickListener(this);

		// A "bean" extra is required; without it mBean is null and the getters that follow throw.
		mBean=(SspInfoBean) getIntent().getSerializableExtra("bean");
		tvName.setText(mBean.getCreateUserInfoName());
		tvCreateTime.setText(mBean.getCreateTime());
		tvPark.setText(mBean.getParkName());
		tvContent.setText(mBean.getContents());
		// Only getIsFinish() == 1 counts as accepted; every other value, 0 included, takes the
		// unaccepted branch, which hides the handling section.
		if(mBean.getIsFinish() == 1) {
			//已受理
			etContent.setText(mBean.getDealInfo());
			tvType.setText("已受理");
			tvType.setTextColor(ContextCompat.getColor(context, R.color.main_blue));
			// Here the handling text comes from getDealInfo and cannot be edited, while the other
			// branch enables the field but hides rlContent and its title.
			etContent.setEnabled(false);

			rlContent.setVisibility(View.VISIBLE); //受理内容
			tvContentTitle.setVisibility(View.VISIBLE); //受理内容
		} else { //未受理
			etContent.setEnabled(true);
			tvType.setText("未受理");
			tvType.setTextColor(ContextCompat.getColor(context, R.color.main_red));

			rlContent.setVisibility(View.GONE); //受理内容
			tvContentTitle.setVisibility(View.GONE); //受理内容
		}

		// The image grid is shown only for a non-null, non-empty file list, and the adapter gets
		// the same list the click listener later passes on.
		if(mBean.getFileList() != null && mBean.getFileList().size() > 0) {
			llImg.setVisibility(View.VISIBLE);

			adapter = new ImageAdapter2(context);
			adapter.setOnItemClickListener(new SSPListDetailImageClickListener(this));
			gvPhoto.setAdapter(adapter);
			adapter.setData(mBean.getFileList());
			adapter.notifyDataSetChanged();
		} else {
			llImg.setVisibility(View.GONE);
		}
	}

	/**
	 * 初始化控件信息
	 */
	private void initView() {
		ivBack = findViewById(R.id.iv_back);
		tvType = findViewById(R.id.tv_type);
		tvName = findViewById(R.id.tv_name);
		tvCreateTime = findViewById(R.id.tv_createTime);
		tvPark = findViewById(R.id.tv_park);
		tvContent = findViewById(R.id.tv_content);
		tvContentTitle = findViewById(R.id.tv_content_name);
		llImg = findViewById(R.id.ll_img);
		gvPhoto = findViewById(R.id.gv_img);
		bCommit = findViewById(R.id.b_commit);
		etContent = findViewById(R.id.et_content);
		rlContent = findViewById(R.id.rl_content);
	}

	/**
	 * 单击事件的处理
	 */
	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if(viewId == R.id.iv_back) {
			finish();
		}
	}

	/**
	 * 进行Activity的创建
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sspdetail_layout);
		initView();
		init();
	}
}
