/*
 * Shows a paged vote list with pull-to-refresh, loaded from the "votelist" service. rLoad goes
 * back to page 1, clears the rows and calls loadData, which posts the shared page object.
 * VoteLoadListener then appends the returned rows and moves pageNumber on, while
 * VoteLoadErrorListener swaps in the no-data view. A pull at the top reloads and a pull at the
 * bottom fetches the next page. Tapping a row opens VoteDetailActivity with request code 154, and
 * a 153 result reloads from page 1. Both the back icon and the back key finish with result 162.
 */
package com.selberen.esl.activity.community.vote;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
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
import com.selberen.esl.adapter.list.VoteAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.bean.vote.VoteInfoBean;
import com.selberen.esl.bean.vote.VoteResultsBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class VoteActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener, View.OnClickListener {

	private Gson gson = new Gson();
	private Button bLoad;

	PullToRefreshListView mPullRefreshListView;
	ListView mListView;

	ArrayList<VoteInfoBean> mList = new ArrayList<VoteInfoBean>();
	VoteAdapter mAdapter;
	/**
	 * Sent as "Page" with every list request. VoteLoadListener replaces it with the page object
	 * the server returns, then writes the next page number into it, so later requests continue
	 * from the server's paging state.
	 */
	PageBean page = new PageBean();
	/**
	 * One-based number of the next page to ask for. rLoad sets it to 1, and each successful
	 * response adds one, so after the first page it reads 2.
	 */
	int pageNumber = 1;
	LinearLayout llNoData;
	private ImageView ivBack;

	/**
	 * Must run after initView, because it attaches listeners to views that initView looks up. It
	 * ends by showing loading and calling rLoad, so page 1 is requested as soon as the screen
	 * opens.
	 */
	private void init() {
		ivBack.setOnClickListener(this);
		page.setRows(20);
		page.setPageNumber(pageNumber);
		page.setLastPage(false);
		bLoad.setOnClickListener(this);

		// BOTH allows a pull from either end of the list; VoteRefreshListener uses which end was
		// pulled to choose between a reload and the next page.
		mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);

		mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
		mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
		mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");

		mPullRefreshListView.setOnRefreshListener(new VoteRefreshListener(this));

		mListView = mPullRefreshListView.getRefreshableView();
		mAdapter = new VoteAdapter(context);
		mAdapter.setOnItemClickListener(this);
		mListView.setAdapter(mAdapter);

		showLoading("加载中...");
		rLoad();
	}

	private void initView() {
		ivBack = (ImageView) findViewById(R.id.iv_back);
		bLoad = (Button) findViewById(R.id.bLoad);
		llNoData = (LinearLayout) findViewById(R.id.llNoData);
		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pulllistView);
	}

	/**
	 * Not private, because VoteRefreshListener calls it directly to fetch the next page. The
	 * outcome arrives later in VoteLoadListener or VoteLoadErrorListener. An exception while
	 * building the request only stops the refresh spinner and shows a toast.
	 */
	final void loadData() {
		try {
			showLoading("加载中...");
			String url = server.buildServiceUrl(manager.getSession().getKey(), "votelist");
			Map<String, Object> params = new HashMap<>();
			params.put("Page", page);
			params.put("MenuID", "9ed42174-0188-4a55-90af-76f1705f32ec");

			List<Integer> states = new ArrayList<>();
			states.add(-1);
			states.add(0);
			states.add(1);

			params.put("State", states);

			JSONObject jsonObject = new JSONObject(gson.toJson(params));
			Logger.d((Object) jsonObject.toString());

			GsonJsonRequest<VoteResultsBean> gsonRequest = new GsonJsonRequest<VoteResultsBean>(url,
					VoteResultsBean.class, jsonObject, new VoteLoadListener(this), new VoteLoadErrorListener(this));
			reqQueue.addRequest(gsonRequest);
		} catch (Exception e) {
			e.printStackTrace();
			mPullRefreshListView.onRefreshComplete();
			showToast("数据异常");
		}
	}

	private void setMessage() {
		try {
			String url = server.buildServiceUrl(manager.getSession().getKey(), "setmessage");

			HeaderBean maintenanceBean = new HeaderBean();
			maintenanceBean.setLoginKey(manager.getSession().getKey());
			maintenanceBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
			maintenanceBean.setClientVersion(DeviceInfo.getOsVersion());

			Map<String, Object> params = new HashMap<>();
			params.put("Guid", manager.getSession().getGuid());
			params.put("CategoryID", manager.getDictionaryValue("ESL_MSG_YZTP"));
			params.put("Header", maintenanceBean);

			JSONObject jsonObject = new JSONObject(gson.toJson(params));

			GsonJsonRequest<BaseBean> gsonRequest = new GsonJsonRequest<BaseBean>(url, BaseBean.class, jsonObject,
					new VoteSetMessageListener(this), new VoteSetMessageErrorListener(this));
			reqQueue.addRequest(gsonRequest);
		} catch (Exception e) {
			e.printStackTrace();
			showToast("数据异常");
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 154 matches the code used in onItemClick, and 153 is what VoteDetailActivity returns
		// after a vote was attempted, so voting makes the list reload from page 1.
		if (requestCode == 154 && resultCode == 153) {
			rLoad();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			setResult(162);
			finish();
			break;
		case R.id.bLoad:
			showLoading("加载中...");
			rLoad();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vote);
		initView();
		init();
	}

	@Override
	public void onItemClick(View view, int position) {
		Intent i = new Intent(context, VoteDetailActivity.class);
		// The position indexes mList directly. This lines up because VoteLoadListener gives the
		// adapter this same list.
		i.putExtra("bean", mList.get(position));
		startActivityForResult(i, 154);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(162);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Clearing the rows and notifying the adapter before the request means stale rows vanish at
	 * once. If the reload fails, the list stays empty.
	 */
	public void rLoad() {
		pageNumber = 1;
		page.setPageNumber(pageNumber);
		mList.clear();
		mAdapter.notifyDataSetChanged();
		loadData();
	}
}
