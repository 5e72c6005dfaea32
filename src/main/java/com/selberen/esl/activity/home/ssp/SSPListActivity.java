/*
 * Shows a paged list of SspInfoBean rows fetched from the ssplist service and opens
 * SSPListDetailActivity for a tapped row. onCreate prepares the PageBean (20 rows, page 1), and
 * then initView builds the pull-to-refresh list and sends the first loadData. The load listeners
 * and SSPListRefreshListener read and write the package-visible fields page, pageNumber, data,
 * adapter and the views directly, so those fields are shared state.
 */
package com.selberen.esl.activity.home.ssp;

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
import com.selberen.esl.adapter.list.SspListAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.ssp.SspInfoBean;
import com.selberen.esl.bean.ssp.SspResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SSPListActivity extends BaseActivity implements View.OnClickListener, BaseListAdapter.OnItemClickListener {

	private ImageView ivBack;
	private Button bLoad;

	PullToRefreshListView mPullRefreshListView;
	ListView listView;
	LinearLayout llNoData;
	SspListAdapter adapter;

	/**
	 * Accumulates rows across pages: SSPListLoadListener appends each page here and gives the
	 * whole list to the adapter, and a reload clears it first.
	 */
	List<SspInfoBean> data;
	/**
	 * Number of the next page to request; it starts at 1, and SSPListLoadListener increments it
	 * after each successful page and copies it into page.
	 */
	int pageNumber = 1;
	PageBean page = new PageBean();

	private Gson gson = new Gson();

	/**
	 * 初始化控件信息
	 */
	private void initView() {
		ivBack = findViewById(R.id.iv_back);
		llNoData = findViewById(R.id.ll_data_none);
		bLoad = findViewById(R.id.b_load);

		ivBack.setOnClickListener(this);
		bLoad.setOnClickListener(this);

		mPullRefreshListView = findViewById(R.id.lv_list);
		// Mode.BOTH allows pulling down, which restarts at page 1, and pulling up, which appends
		// the next page; SSPListRefreshListener tells the two apart.
		mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
		mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
		mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
		mPullRefreshListView.setOnRefreshListener(new SSPListRefreshListener(this));
		listView = mPullRefreshListView.getRefreshableView();

		data = new ArrayList<SspInfoBean>();
		adapter = new SspListAdapter(context);
		adapter.setOnItemClickListener(this);
		
		listView.setAdapter(adapter);

		showLoading("加载中...");
		loadData();
	}

	/**
	 * Serializes page plus a header (session key, app version code, OS version) with Gson and
	 * queues the request, whose result goes to SSPListLoadListener or SSPListLoadErrorListener.
	 */
	final void loadData() {
		String url = server.buildServiceUrl(manager.getSession().getKey(), "ssplist");
		HeaderBean headerBean = new HeaderBean();
		headerBean.setLoginKey(manager.getSession().getKey());
		headerBean.setVersion("" + AppVersionUtil.getVersionCode(context));
		headerBean.setClientVersion(DeviceInfo.getOsVersion());
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("Page", page);
		map.put("Header", headerBean);
		JSONObject jsonObject;
		try {
			// The Gson string is reparsed into a JSONObject; if that parse throws, the trace is
			// printed and no request or listener runs.
			jsonObject = new JSONObject(gson.toJson(map));
			GsonJsonRequest<SspResultsBean> request = new GsonJsonRequest<SspResultsBean>(url,
					SspResultsBean.class, jsonObject, new SSPListLoadListener(this),
					new SSPListLoadErrorListener(this));
			reqQueue.addRequest(request);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Asks the setmessage service to act on the session Guid under the ESL_MSG_SSP category; its
	 * replies only log or toast, and any build exception is caught and shown as a toast.
	 */
	private void setMessage() {
		try {
			String url = server.buildServiceUrl(manager.getSession().getKey(), "setmessage");
			HeaderBean headerBean = new HeaderBean();
			headerBean.setLoginKey(manager.getSession().getKey());
			headerBean.setVersion("" + AppVersionUtil.getVersionCode(context));
			headerBean.setClientVersion(DeviceInfo.getOsVersion());
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("Guid", manager.getSession().getGuid());
			map.put("CategoryID", manager.getDictionaryGuid("ESL_MSG_SSP"));
			map.put("Header", headerBean);
			JSONObject jsonObject = new JSONObject(gson.toJson(map));
			GsonJsonRequest<BaseBean> request = new GsonJsonRequest<BaseBean>(url, BaseBean.class,
					jsonObject, new SSPListMessageListener(this),
					new SSPListMessageErrorListener(this));
			reqQueue.addRequest(request);
		} catch (Exception e) {
			e.printStackTrace();
			showToast("数据异常");
		}
	}

	/**
	 * 单击事件的处理
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			setResult(162);
			finish();
			break;
		case R.id.b_load:
			showLoading("加载中...");
			// A reload resets to page 1 and clears the rows, so the response replaces the list
			// instead of extending it.
			pageNumber = 1;
			page.setPageNumber(pageNumber);
			data.clear();
			loadData();
			break;
		default:
			break;
		}
	}

	/**
	 * 进行Activity的创建
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ssplist_layout);
		page.setRows(20);
		page.setPageNumber(pageNumber);
		page.setLastPage(false);
		initView();
	}

	/**
	 * 按下物理键盘
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			setResult(162);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onItemClick(View view, int position) {
		// position indexes data, the same list SSPListLoadListener hands to the adapter; the
		// detail screen reads the row back with getSerializableExtra("bean").
		Intent intent = new Intent(context, SSPListDetailActivity.class);
		intent.putExtra("bean", data.get(position));
		startActivity(intent);
	}
}
