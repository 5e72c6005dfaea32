/*
 * Lists study posts for the current park, fetched from the "partystudy" service 20 rows at a time,
 * with pulls in both directions handled by one refresh listener. init sets up paging and the list,
 * then calls rLoad, which empties the rows and asks for page 1 through loadData; separate success
 * and error listener classes, given this activity, handle the reply. Tapping a row opens
 * PartyStudyDetailActivity with request code 129. The result it returns updates that row's
 * counters in place instead of reloading the list.
 */
package com.selberen.esl.activity.home.party;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.NeighborListAdapter2;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.neighbor.NeighborInfoBean;
import com.selberen.esl.bean.neighbor.NeighborResultsBean;
import com.selberen.esl.net.GsonJsonRequest;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class PartyStudyActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener, OnClickListener {

	NeighborListAdapter2 mAdapter;// 列表适配器
	private ImageView ivBack;// 返回
	private Button bLoad;
	LinearLayout llNoData;
	ListView mListView;
	/**
	 * Rows backing the list; onItemClick uses the index it is given directly on this list, and
	 * onActivityResult reads it again at mPosition.
	 */
	ArrayList<NeighborInfoBean> mList = new ArrayList<>();
	PullToRefreshListView mPullRefreshListView;
	PageBean page = new PageBean();
	private Gson gson = new Gson();
	int pageNumber = 1;
	/**
	 * Index of the row last opened, kept so the detail screen's result is applied to the same row.
	 */
	private int mPosition = 0;

	private void init() {
		ivBack.setOnClickListener(this);
		bLoad.setOnClickListener(this);

		page.setRows(20);
		page.setPageNumber(pageNumber);
		page.setLastPage(false);

		// 上拉加载 下拉刷新
		mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
		mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
		mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
		mPullRefreshListView.setOnRefreshListener(new PartyStudyRefreshListener(this));

		// 加载数据
		mListView = mPullRefreshListView.getRefreshableView();
		mAdapter = new NeighborListAdapter2(context);
		mAdapter.setOnItemClickListener(this);
		mListView.setAdapter(mAdapter);
		showLoading("加载中...");
		rLoad();
	}

	private void initView() {
		ivBack = (ImageView) findViewById(R.id.back_btn);
		bLoad = (Button) findViewById(R.id.bLoad);
		llNoData = (LinearLayout) findViewById(R.id.llNoData);
		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.reply_list);
	}
	
	// 加载数据
	final void loadData() {
		try {
			String url = server.buildServiceUrl(
					"00000000-0000-0000-0000-000000000000", "partystudy");
			Map<String, Object> map = new HashMap<>();
			map.put("Page", page);
			// Assumes a park has been chosen, because getParkBean() is dereferenced directly.
			map.put("ParkGuid",manager.getParkBean().getGuid());
			map.put("Guid", manager.getDictionaryValue("ESL_XXYD"));
			JSONObject jsonObject = new JSONObject(gson.toJson(map));
			LogUtil.log(jsonObject.toString());
			GsonJsonRequest<NeighborResultsBean> request = new GsonJsonRequest<>(
					url, NeighborResultsBean.class, jsonObject,
					new PartyStudyLoadSuccessListener(this), new PartyStudyLoadErrorListener(this));
			reqQueue.addRequest(request);
		} catch (Exception e) {
			e.printStackTrace();
			// Ends any running pull animation when no request could be queued, so the list does
			// not stay in the refreshing state.
			mPullRefreshListView.onRefreshComplete();
			showToast("数据异常");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a return from the detail screen (request 129) that set result 130 is handled;
		// anything else leaves the rows untouched.
		if (requestCode == 129 && resultCode == 130) {
			// A reply also counts as a view: a row at 3 reviews and 10 views becomes 4 and 11,
			// while "read" only moves the views from 10 to 11.
			if (data.getStringExtra("type").equals("reply")) {
				mList.get(mPosition).setReviewCount(mList.get(mPosition).getReviewCount() + 1);
				mList.get(mPosition).setBrowseCount(mList.get(mPosition).getBrowseCount() + 1);
			} else if (data.getStringExtra("type").equals("read")) {
				mList.get(mPosition).setBrowseCount(mList.get(mPosition).getBrowseCount() + 1);
			}
			// Redraws with the new counts; no network reload happens.
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_btn:// 返回按钮
			finish();
			break;
		case R.id.bLoad:
			showLoading("加载中...");
			rLoad();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_party_study);
		initView();
		init();
	}

	@Override
	public void onItemClick(View view, int position) {
		mPosition = position;
		startActivityForResult(
				new Intent(context, PartyStudyDetailActivity.class).putExtra("bean", mList.get(position)),
				129);
	}
	/**
	 * Starts over at page 1 with an empty list; it is used for the first load and for the retry
	 * button.
	 */
	public void rLoad() {
		pageNumber = 1;
		page.setPageNumber(pageNumber);
		mList.clear();
		mAdapter.notifyDataSetChanged();
		loadData();
	}

}
