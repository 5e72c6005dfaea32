/*
 * Lists the open surveys in a pull-to-refresh list, opens ResearchDetailActivity for a tapped row,
 * and has a button leading to AnswerActivity for past answers. Paging follows the same pattern as
 * AnswerActivity: a shared PageBean set in onCreate, loadData posting it as JSON to
 * "researchlist", and rLoad returning to page 1, with replies going to ResearchListSuccessListener
 * and ResearchListErrorListener. Leaving by the back key or by the back icon sets result code 162
 * first. setMessage posts the user's guid, a dictionary category and a header to "setmessage".
 */
package com.selberen.esl.activity.community.research;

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
import com.selberen.esl.adapter.list.ResearchAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.research.ResearchBean;
import com.selberen.esl.bean.research.ResearchWrapResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

/**
 * 问卷调查列表
 * 
 */
public class ResearchActivity extends BaseActivity  implements View.OnClickListener ,BaseListAdapter.OnItemClickListener
{ // #region 相关函数

/**
 * 点击查看详情
 */
@Override
public void onItemClick(View itemView, int position)
{
	Intent intent = new Intent(context, ResearchDetailActivity.class);
	// The tapped position indexes data directly, so data must stay in the same order as the
	// adapter's rows.
	intent.putExtra("guid", data.get(position).getGuid());
	startActivity(intent);
}
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	// Consumes the back key so that it returns 162, the same as the back icon; other keys take the
	// default path.
	if (keyCode == KeyEvent.KEYCODE_BACK)
	{
		setResult(162);
		finish();
		return true;
	}
	return super.onKeyDown(keyCode, event);
}
// #endregion
// #region 属性集合
private Gson gson = new Gson();
private ImageView ivBack;
LinearLayout llNoData;
private Button bLoad;
private Button bList;
PullToRefreshListView mPullRefreshListView;
ListView listView;
ResearchAdapter adapter;
// 列表的数据绑定
List<ResearchBean> data;
int pageNumber = 1;
/**
 * Serialized into "Page" on every loadData call; unlike AnswerActivity, no user id is sent with
 * it.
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
		String url = server.buildServiceUrl(manager.getSession().getKey(), "researchlist");
		
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("Page", page);
		
		JSONObject json = new JSONObject(gson.toJson(params));
		LogUtil.log((Object) json.toString());
		
		GsonJsonRequest<ResearchWrapResultsBean> req = new GsonJsonRequest<ResearchWrapResultsBean>(
			url, ResearchWrapResultsBean.class, json, new ResearchListSuccessListener(this), new ResearchListErrorListener(this));
		reqQueue.addRequest(req);
	}
	catch (Exception ex)
	{
		// On any error while building the request, the screen falls back to the no-data view and a
		// pending pull is released.
		ex.printStackTrace();
		hideLoading();
		listView.setVisibility(View.GONE);
		llNoData.setVisibility(View.VISIBLE);
		mPullRefreshListView.onRefreshComplete();
	}
}
/** 
 * 设置问卷调查类消息的状态
 */
private void setMessage() {
	try
	{
		String url = server.buildServiceUrl(manager.getSession().getKey(), "setmessage");
		
		// The header carries the session key, the app's version code as a string, and the OS
		// version from DeviceInfo.
		HeaderBean header = new HeaderBean();
		header.setLoginKey(manager.getSession().getKey());
		header.setVersion(AppVersionUtil.getVersionCode(context)+"");
		header.setClientVersion(DeviceInfo.getOsVersion());
		
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("Guid", manager.getSession().getGuid());
		// The category is looked up from the manager's dictionary by key rather than fixed in this
		// class.
		params.put("CategoryID", manager.getDictionaryValue("ESL_MSG_WJDC"));
		params.put("Header", header);
		JSONObject json = new JSONObject(gson.toJson(params));
		LogUtil.log((Object) json.toString());
		
		GsonJsonRequest<BaseBean> req = new GsonJsonRequest<BaseBean>(
			url, BaseBean.class, json, new ResearchReadStatusListener(this), new ResearchErrorListener(this));
		reqQueue.addRequest(req);
	}
	catch (Exception ex)
	{
		// A build failure here only shows a toast; no list or view state changes.
		ex.printStackTrace();
		showToast("数据异常");
	}
}
@Override
public void onClick(View v) {
	Intent inte;
	switch (v.getId())
	{
		case R.id.title_iv_left:
			// Same result code 162 as the back key, so both ways of leaving report the same value
			// to the caller.
			setResult(162);
			finish();
			break;
		case R.id.title_button_right:
			showLoading("加载中...");
			rLoad();
			break;
		case R.id.title_button_right_1:
			// 查看以往问卷
			inte = new Intent(context, AnswerActivity.class);
			// Opens past answers without finishing this screen; the case then falls into default,
			// which only breaks.
			startActivity(inte);
		default:
			break;
	}
}
// #endregion
// #region 页面生命周期
@Override
protected void onCreate(Bundle savedInstanceState)
{
	super.onCreate(savedInstanceState);
	setContentView(R.layout.a_community_ll_research);
	
	// Set before initView, which ends with the first loadData: 20 rows per page, starting at page
	// 1.
	page.setRows(20);
	page.setPageNumber(pageNumber);
	page.setLastPage(false);
	
	initView();
	
}

// #endregion
// #region 界面初始化
private void initView() {
	ivBack = (ImageView)findViewById(R.id.title_iv_left);
	llNoData = (LinearLayout)findViewById(R.id.ll_nodata);
	bLoad = (Button) findViewById(R.id.title_button_right);
	 
	bList = (Button) findViewById(R.id.title_button_right_1);
 

	ivBack.setOnClickListener(this);
	bLoad.setOnClickListener(this);
	 
	bList.setOnClickListener(this);
	mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.lv_prtd_list);
	// BOTH allows pulls at both ends; ResearchRefreshListener receives them.
	mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
	mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
	mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
	mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
	mPullRefreshListView.setOnRefreshListener(new ResearchRefreshListener(this));
	listView = mPullRefreshListView.getRefreshableView();

	data = new ArrayList<ResearchBean>();
	adapter = new ResearchAdapter(context);
	adapter.setOnItemClickListener(this);
	listView.setAdapter(adapter);
	showLoading("加载中...");// 在加载最新的之前，弹出“加载中”的动画
	loadData();// 加载最新的
}
// #endregion
public void rLoad()
{ 
	// Sets page 1 and empties data before the request, so a reload keeps no rows from earlier
	// pages.
	pageNumber = 1;
	page.setPageNumber(pageNumber);
	data.clear();
	adapter.notifyDataSetChanged();
	loadData();
}
}
