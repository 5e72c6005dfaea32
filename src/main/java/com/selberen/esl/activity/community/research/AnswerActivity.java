/*
 * Lists the user's past survey answers in a pull-to-refresh list and opens a tapped one in
 * AnswerDetailActivity. onCreate fills the shared PageBean, then initView wires the views and
 * makes the first loadData call. loadData posts the page and the session user's guid as JSON to
 * "answerlist", with replies going to AnswerListSuccessListener and AnswerListErrorListener. A top
 * pull or the reload button goes through rLoad, which returns to page 1 first; a bottom pull calls
 * loadData with the page as it stands.
 */
package com.selberen.esl.activity.community.research;

import android.content.Intent;
import android.os.Bundle;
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
import com.selberen.esl.adapter.list.AnswerListAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.research.AnswerBean;
import com.selberen.esl.bean.research.AnswerWrapResultsBean;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class AnswerActivity extends BaseActivity implements View.OnClickListener,BaseListAdapter.OnItemClickListener
{ // #region 相关函数

/**
 * 点击查看详情
 */
@Override
public void onItemClick(View itemView, int position)
{
	Intent intent = new Intent(context, AnswerDetailActivity.class);
	// The position indexes data directly, so data must hold the same rows, in the same order, as
	// the list shows.
	intent.putExtra("guid", data.get(position).getGuid());
	startActivity(intent);
}
// #endregion
// #region 属性集合
private Gson gson = new Gson();
private ImageView ivBack;
LinearLayout llNoData;
private Button bLoad;
PullToRefreshListView mPullRefreshListView;
ListView listView;
AnswerListAdapter adapter;
// 列表的数据绑定
List<AnswerBean> data;
int pageNumber = 1;
/**
 * One PageBean is reused for every request; loadData serializes its current fields into the "Page"
 * entry each time.
 */
PageBean page = new PageBean();
// #endregion
// #region 服务调用

/**
 * 加载最新的
 */
final void loadData()
{
	try
	{
		String url = server.buildServiceUrl(manager.getSession().getKey(), "answerlist");
		
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("Page", page);
		params.put("UserInfoID",manager.getSession().getGuid());
		
		JSONObject json = new JSONObject(gson.toJson(params));
		LogUtil.log((Object) json.toString());
		
		GsonJsonRequest<AnswerWrapResultsBean> req = new GsonJsonRequest<AnswerWrapResultsBean>(
			url, AnswerWrapResultsBean.class, json, new AnswerListSuccessListener(this), new AnswerListErrorListener(this));
		reqQueue.addRequest(req);
	}
	catch (Exception ex)
	{
		// Any failure while building the URL or JSON falls back to the empty state: loading
		// hidden, list hidden, no-data view shown, and a pending pull released.
		ex.printStackTrace();
		hideLoading();
		listView.setVisibility(View.GONE);
		llNoData.setVisibility(View.VISIBLE);
		mPullRefreshListView.onRefreshComplete();
	}
}
// #endregion
// #region 页面生命周期
@Override
protected void onCreate(Bundle savedInstanceState)
{
	super.onCreate(savedInstanceState);
	setContentView(R.layout.a_community_ll_answer);
	
	// Must be set before initView, because initView ends with the first loadData: 20 rows per
	// page, starting at page 1, not marked as the last page.
	page.setRows(20);
	page.setPageNumber(pageNumber);
	page.setLastPage(false);
	
	initView();
}
// #endregion
// #region 界面初始化
private void initView()
{
	ivBack = (ImageView)findViewById(R.id.title_iv_left);
	llNoData = (LinearLayout)findViewById(R.id.ll_nodata);
	bLoad = (Button)findViewById(R.id.title_button_right);
	

	ivBack.setOnClickListener(this);
	bLoad.setOnClickListener(this);
	
	mPullRefreshListView = (PullToRefreshListView)findViewById(R.id.lv_prtd_list);
	// BOTH allows pulls at the top and at the bottom; AnswerRefreshListener turns a top pull into
	// rLoad and a bottom pull into loadData.
	mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
	mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
	mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
	mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
	mPullRefreshListView.setOnRefreshListener(new AnswerRefreshListener(this));
	listView = mPullRefreshListView.getRefreshableView();
	
	data = new ArrayList<AnswerBean>();
	adapter = new AnswerListAdapter(context);
	adapter.setOnItemClickListener(this);
	listView.setAdapter(adapter);
	
	showLoading("加载中...");
	loadData();
}
// #endregion
public void rLoad()
{
	// Resets to page 1 and empties data before fetching, so no rows from earlier pages stay when
	// the first page is requested again.
	pageNumber = 1;
	page.setPageNumber(pageNumber);
	data.clear();
	adapter.notifyDataSetChanged();
	loadData();
}

@Override
public void onClick(View v)
{
	switch (v.getId())
	{
		case R.id.title_iv_left:
			finish();
			break;
		case R.id.title_button_right:
			showLoading("加载中...");
			rLoad();
			break;
		default:
			break;
	}
}
}
