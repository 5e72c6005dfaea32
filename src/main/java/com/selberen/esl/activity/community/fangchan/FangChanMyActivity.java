/*
 * Lists the logged-in user's own listings, 20 rows per page, with pull-to-refresh at both ends
 * handled by FangChanMyRefreshListener. page, pageNumber and mList are package-visible state that
 * the list listeners update after each reply. Tapping a row opens FangChanDetailActivity in
 * status-edit mode, and a detail result of 160 reloads from page one. A long press asks for
 * confirmation before delete sends its request. Leaving by the back icon or the back key sets
 * result 162.
 */
package com.selberen.esl.activity.community.fangchan;

import android.app.AlertDialog;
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
import com.selberen.esl.adapter.BaseListAdapter.OnItemClickListener;
import com.selberen.esl.adapter.BaseListAdapter.OnItemLongClickListener;
import com.selberen.esl.adapter.list.FangChanListAdapter2;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.authentication.AuthenticationResultsBean;
import com.selberen.esl.bean.fangchan.FangChanInfoBean;
import com.selberen.esl.bean.fangchan.FangChanResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FangChanMyActivity extends BaseActivity implements OnItemClickListener,View.OnClickListener,OnItemLongClickListener{
	
	private ImageView ivBack;
	ListView mListView;
	FangChanListAdapter2 mAdapter;
	LinearLayout llNoData;
	private Button bLoad;
	/**
	 * Holds the rows of every page loaded so far; only rLoad clears it.
	 */
	ArrayList<FangChanInfoBean> mList = new ArrayList<FangChanInfoBean>();
	PullToRefreshListView mPullRefreshListView;
	/**
	 * Sent as "Page" in each list request; init fixes rows at 20 and starts from pageNumber.
	 */
	PageBean page = new PageBean();
	private Gson gson = new Gson();
	int pageNumber = 1; 
	
	/**
	 * The adapter must be created before rLoad, which calls notifyDataSetChanged on it. Mode.BOTH
	 * enables both header and footer pulls.
	 */
	private void init(){
		ivBack.setOnClickListener(this);
		page.setRows(20);
		page.setPageNumber(pageNumber);
		page.setLastPage(false);
		bLoad.setOnClickListener(this);
		mPullRefreshListView
				.setMode(PullToRefreshBase.Mode.BOTH);
		mPullRefreshListView.getLoadingLayoutProxy()
				.setRefreshingLabel("正在刷新");
		mPullRefreshListView.getLoadingLayoutProxy()
				.setPullLabel("准备刷新");
		mPullRefreshListView.getLoadingLayoutProxy()
				.setReleaseLabel("释放开始刷新");
		mPullRefreshListView.setOnRefreshListener(new FangChanMyRefreshListener(this));
		mListView = mPullRefreshListView.getRefreshableView();
		mAdapter = new FangChanListAdapter2(context);
		mAdapter.setOnItemClickListener(this);
		mAdapter.setOnItemLongClickListener(this);
		mListView.setAdapter(mAdapter);
		showLoading("加载中...");
		rLoad();
	}
	
	private void initView(){
		setContentView(R.layout.activity_fangchan);
		ivBack = (ImageView) findViewById(R.id.iv_back);
		bLoad = (Button) findViewById(R.id.b_load);
		llNoData = (LinearLayout) findViewById(R.id.ll_no_data);
		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
	}
	
	/**
	 * Expects a session. Sends the current page with the session user's guid as CreateUserInfoID
	 * and the other filters empty or zero. Any exception while building the request stops the pull
	 * indicator and shows a toast.
	 */
	final void loadData(){
		try {
			String key = manager.getSession().getKey();
			String url = server.buildServiceUrl(key, "fangchanlist");
			HeaderBean header = new HeaderBean();
			header.setLoginKey(manager.getSession().getKey());
			header.setVersion(""+AppVersionUtil.getVersionCode(context));
			header.setClientVersion(DeviceInfo.getOsVersion());
			Map<String,Object> parames = new HashMap<String,Object>();
			parames.put("Header", header);
			parames.put("Page", page);
			parames.put("BuildingID", "");
			parames.put("ParkName", "");
			parames.put("PriceStart", 0);
			parames.put("PriceEnd", 0);
			parames.put("SizeStart", 0);
			parames.put("SizeEnd", 0);
			parames.put("OrderBy", 0);
			parames.put("CreateUserInfoID", manager.getSession().getGuid());
			parames.put("Guid", "");
			JSONObject json = new JSONObject(gson.toJson(parames));
			GsonJsonRequest<FangChanResultsBean> req = new GsonJsonRequest<FangChanResultsBean>(url, FangChanResultsBean.class, json, 
					new FangChanMyListResponseListener(this),
					new FangChanMyListErrorListener(this));
			reqQueue.addRequest(req);
		} catch (Exception e) {
			e.printStackTrace();
			mPullRefreshListView.onRefreshComplete();
			showToast("数据异常");
		}
	}
	
	/**
	 * Posts the session user's guid and the dictionary value stored under "ESL_MSG_FXFY" as
	 * CategoryID.
	 */
	private void setMessage(){
		try {
			String key = manager.getSession().getKey();
			String url = server.buildServiceUrl(key, "setmessage");
			HeaderBean header = new HeaderBean();
			header.setLoginKey(manager.getSession().getKey());
			header.setVersion(""+AppVersionUtil.getVersionCode(context));
			header.setClientVersion(DeviceInfo.getOsVersion());
			Map<String,Object> parames = new HashMap<String,Object>();
			parames.put("Guid", manager.getSession().getGuid());
			parames.put("CategoryID", manager.getDictionaryValue("ESL_MSG_FXFY"));
			parames.put("Header", header);
			JSONObject json = new JSONObject(gson.toJson(parames));
			GsonJsonRequest<BaseBean> req = new GsonJsonRequest<BaseBean>(url, BaseBean.class, json, 
					new FangChanMyReadResponseListener(this),
					new FangChanMyReadErrorListener(this));
			reqQueue.addRequest(req);
		} catch (Exception e) {
			e.printStackTrace();
			showToast("数据异常");
		}
	}
	
	/**
	 * Sends only the listing's Guid; the delete listeners handle the reply.
	 */
	final void delete(String guid){
		try {
			String key = manager.getSession().getKey();
			String url = server.buildServiceUrl(key, "fangchandelete");
			HeaderBean header = new HeaderBean();
			header.setLoginKey(manager.getSession().getKey());
			header.setVersion(""+AppVersionUtil.getVersionCode(context));
			header.setClientVersion(DeviceInfo.getOsVersion());
			Map<String,Object> parames = new HashMap<String,Object>();
			parames.put("Header", header);
			parames.put("Guid", guid);
			JSONObject json = new JSONObject(gson.toJson(parames));
			GsonJsonRequest<AuthenticationResultsBean> req = new GsonJsonRequest<AuthenticationResultsBean>(url, AuthenticationResultsBean.class, json, 
					new FangChanMyDeleteResponseListener(this),
					new FangChanMyDeleteErrorListener(this));
			reqQueue.addRequest(req);
		} catch (Exception e) {
			e.printStackTrace();
			showToast("数据异常");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		init();
	}
	
	/**
	 * position indexes mList directly; type "1" makes the detail screen show its status buttons.
	 */
	@Override
	public void onItemClick(View view, int position) {
		Intent intent = new Intent(context,FangChanDetailActivity.class);
		intent.putExtra("bean", mList.get(position));
		intent.putExtra("type", "1");
		startActivityForResult(intent, 111);
	}
	
	/**
	 * Reloads only when the detail screen started with request 111 returns 160; other results
	 * leave the list as it is.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == 111 && resultCode == 160){
			showLoading("加载中...");
			rLoad();
		}
	}
	
	/**
	 * Goes back to page 1 and empties the list, notifying the adapter so old rows disappear before
	 * the new reply arrives.
	 */
	public void rLoad(){
		pageNumber = 1;
		page.setPageNumber(pageNumber);
		mList.clear();
		mAdapter.notifyDataSetChanged();
		loadData();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			setResult(162);
			finish();
			break;
		case R.id.b_load:
			showLoading("加载中...");
			rLoad();
			break;
		}
	}

	/**
	 * The back key behaves like the back icon and is consumed, so the default back handling never
	 * runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			setResult(162);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The confirm listener receives the row position; returning true consumes the long press.
	 */
	@Override
	public boolean onItemLongClick(View view, final int position) {
		new AlertDialog.Builder(context)
				.setTitle("确定删除")
				.setMessage("是否要删除？")
				.setPositiveButton("确定", new FangChanMyDeleteConfirmListener(this,position))
				.setNegativeButton("取消", new FangChanMyDismissListener(this))
				.show();
		return true;
	}
}
