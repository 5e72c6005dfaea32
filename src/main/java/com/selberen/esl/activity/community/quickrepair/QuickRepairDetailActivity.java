/*
 * Shows the details of one repair request that arrives as the "bean" intent extra, together with
 * its workflow list and its image details. onCreate inflates a header layout, and initView looks
 * up the header widgets plus the activity-level back button and list. init then fills the header
 * from the bean, attaches it above the list and sends two server requests keyed by the bean's
 * Guid. The flow response goes to FlowResponseListener and the image response goes to
 * RepairImageListener. Each of these listeners is built with this activity.
 */
package com.selberen.esl.activity.community.quickrepair;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.ImageAdapter2;
import com.selberen.esl.adapter.list.RepairFlowAdapter;
import com.selberen.esl.bean.quickrepair.RepairFlowBean;
import com.selberen.esl.bean.quickrepair.RepairFlowInfoBean;
import com.selberen.esl.bean.quickrepair.RepairImageBean;
import com.selberen.esl.bean.quickrepair.RepairInfoBean;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class QuickRepairDetailActivity extends BaseActivity implements View.OnClickListener {

	RepairFlowAdapter mAdapter;
	ArrayList<RepairFlowInfoBean> mList = new ArrayList<RepairFlowInfoBean>();
	ListView mListView;
	PullToRefreshListView mPullRefreshListView;

	private RepairInfoBean mBean;

	private TextView tvName;
	private TextView tvCreateTime;
	private TextView tvServiceTime;
	private TextView tvPark;
	private TextView tvType;
	private TextView tvContent;
	private TextView tvCompany;
	ImageAdapter2 adapter;
	NoScrollGridView gvPhoto;
	private ImageView ivBack;
	LinearLayout llImg;

	/**
	 * Must run after initView, because every field it uses is looked up there. It expects the
	 * intent to carry a RepairInfoBean under "bean", since mBean is used straight away.
	 */
	private void init(View v) {
		ivBack.setOnClickListener(this);
		mBean = (RepairInfoBean) this.getIntent().getSerializableExtra("bean");
		tvName.setText(mBean.getCreateUserInfoName());
		tvType.setText(mBean.getCategoryName());
		tvContent.setText(mBean.getRepairContent());
		tvCompany.setText(mBean.getCompanyName());
		tvPark.setText(mBean.getParkName());
		// A null time is shown as empty text. The same applies to the service time below.
		tvCreateTime.setText(mBean.getCreateTime() != null ? mBean
				.getCreateTime() : "");
		tvServiceTime.setText(mBean.getServiceTime() != null ? mBean
				.getServiceTime() : "");

		// Refresh gestures are turned off, so the labels and listener below only take effect if
		// the mode is changed later.
		mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);

		// 设置下拉刷新提示语
		mPullRefreshListView.getLoadingLayoutProxy()
				.setRefreshingLabel("正在刷新");
		mPullRefreshListView.getLoadingLayoutProxy().setPullLabel(
				"准备刷新");
		mPullRefreshListView.getLoadingLayoutProxy()
				.setReleaseLabel("释放开始刷新");

		mPullRefreshListView.setOnRefreshListener(new PullUpRefreshListener(this));

		// The list inside the pull-to-refresh wrapper; the header and the adapter are both
		// attached to it.
		mListView = mPullRefreshListView.getRefreshableView();

		mAdapter = new RepairFlowAdapter(context);

		// The header is added before setAdapter, because older Android versions do not accept a
		// header view after the adapter is set.
		mListView.addHeaderView(v);
		mListView.setAdapter(mAdapter);

		// Both requests call showLoading, so two loading calls are made one after the other.
		loadData();
		loadImage();

	}

	/**
	 * The header fields come from the inflated view v, while the back button and list come from
	 * the activity layout. For that reason setContentView must run before this method.
	 */
	private void initView(View v) {
		ivBack = (ImageView) this.findViewById(R.id.iv_back);
		tvName = (TextView) v.findViewById(R.id.tv_name);
		tvCreateTime = (TextView) v.findViewById(R.id.tv_create_time);
		tvServiceTime = (TextView) v.findViewById(R.id.tv_service_time);
		tvPark = (TextView) v.findViewById(R.id.tv_park);
		tvType = (TextView) v.findViewById(R.id.tv_type);
		tvContent = (TextView) v.findViewById(R.id.tv_content);
		tvCompany = (TextView) v.findViewById(R.id.tv_company);
		llImg = (LinearLayout) v.findViewById(R.id.ll_img);
		gvPhoto = (NoScrollGridView) v.findViewById(R.id.gv_photo);

		mPullRefreshListView = (PullToRefreshListView) this
				.findViewById(R.id.reservation_list);

	}

	private void loadData() {
		showLoading("加载中...");

		// The service URL is built from the current session key and the service name.
		String url = server.buildServiceUrl(manager.getSession()
				.getKey(), "quickrepairflow");

		Map<String, Object> params = new HashMap<String, Object>();
		// The Guid identifies which repair request the server should return the flow for.
		params.put("Guid", mBean.getGuid());

		GsonRequest<RepairFlowBean> gsonRequest = new GsonRequest<RepairFlowBean>(
				url, server.buildParams(params), RepairFlowBean.class,
				new FlowResponseListener(this), new FlowErrorListener(this));

		reqQueue.addRequest(gsonRequest);

	}

	private void loadImage() {
		showLoading("加载中...");

		String url = server.buildServiceUrl(manager.getSession()
				.getKey(), "quickrepairdetails");

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("Guid", mBean.getGuid());

		GsonRequest<RepairImageBean> gsonRequest = new GsonRequest<RepairImageBean>(
				url, server.buildParams(params), RepairImageBean.class, new RepairImageListener(
						this), new ImageErrorListener(this));

		reqQueue.addRequest(gsonRequest);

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
		setContentView(R.layout.activity_quick_repair_detail);
		// The view is inflated with no parent, so it stays detached until init adds it as the list
		// header.
		View v = View.inflate(context, R.layout.view_repair_detail_head, null);
		initView(v);// 初始化id
		init(v);
	}

}
