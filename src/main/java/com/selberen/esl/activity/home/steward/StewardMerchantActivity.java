/*
 * Shows the merchants of the current park, and tapping a row opens the phone dialer with that
 * merchant's number. loadData posts the page and park guid to "business" under the session key.
 * StewardMerchantLoadListener and StewardMerchantErrorListener handle the response, and both init
 * and the reload button go through rLoad. Pulling is disabled, so a single request of up to 100
 * rows fills the list.
 */
package com.selberen.esl.activity.home.steward;

import android.content.Intent;
import android.net.Uri;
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
import com.selberen.esl.adapter.list.BusinessAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.business.BusinessInfoBean;
import com.selberen.esl.bean.business.BusinessResultsBean;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class StewardMerchantActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener, View.OnClickListener
{
	private ImageView ivBack;       // 返回 
	private Button bLoad;

	ArrayList<BusinessInfoBean> mList = new ArrayList<BusinessInfoBean>();
	PageBean page = new PageBean();
	private Gson gson = new Gson();
	LinearLayout llNoData;
	int pageNumber = 1;
	
	PullToRefreshListView mPullRefreshListView;
	ListView mListView;
	BusinessAdapter mAdapter;
	
	private void init()
	{		
		ivBack.setOnClickListener(this);		
		
		// Each request asks for up to 100 rows.
		page.setRows(100);
		page.setPageNumber(pageNumber);
		page.setLastPage(false);
		
		bLoad.setOnClickListener(this);
		
		// With DISABLED, pull gestures never call StewardMerchantPullListener, even though it is
		// registered below.
		mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
		mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
		mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
		mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
		mPullRefreshListView.setOnRefreshListener(new StewardMerchantPullListener(this));
		mListView = mPullRefreshListView.getRefreshableView();
		mAdapter = new BusinessAdapter(context);
		mAdapter.setOnItemClickListener(this);
		mListView.setAdapter(mAdapter);
		
		showLoading("加载中...");
		rLoad();
	}

	private void initView()
	{
		ivBack = (ImageView)findViewById(R.id.iv_back);
		bLoad = (Button)findViewById(R.id.b_load);
		llNoData = (LinearLayout)findViewById(R.id.ll_no_data);
		
		mPullRefreshListView = (PullToRefreshListView)findViewById(R.id.plv);
	}

	/**
	 * Uses getSession().getKey() with no guest branch. If the session is null, the resulting
	 * exception is caught here and shown as a toast.
	 */
	final void loadData() 
	{
		try
		{
			String url = server.buildServiceUrl(manager.getSession().getKey(), "business");
			Map<String, Object> paramMap = new HashMap<String, Object>();
			paramMap.put("Page", page);
			paramMap.put("PrakID", manager.getParkBean().getGuid());

			JSONObject params = new JSONObject(gson.toJson(paramMap));
			LogUtil.debug(params.toString());
			GsonJsonRequest<BusinessResultsBean> req = new GsonJsonRequest<BusinessResultsBean>(
				url, BusinessResultsBean.class, params,
				new StewardMerchantLoadListener(this),
				new StewardMerchantErrorListener(this));

			reqQueue.addRequest(req);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			showToast("数据异常");
		}	
	}

	@Override
	public void onClick(View v)
	{
		switch(v.getId())
		{
			case R.id.iv_back:
			{
				finish();
				break;
			}
	
			case R.id.b_load:
			{
				showLoading("加载中...");		
				rLoad();
				break;
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_steward_merchant);

		initView();
		init();
	}
	
	@Override
	public void onItemClick(View view, int position)
	{
		// ACTION_DIAL only opens the dialer with the number filled in; the call is not placed
		// until the user confirms it.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mList.get(position).getPhone()));
		startActivity(intent);
	}
	
	/**
	 * Resets paging to page 1, empties mList and sends a new request. Unlike the other screens, it
	 * does not notify the adapter here.
	 */
	public void rLoad()
	{
		pageNumber = 1;
		page.setPageNumber(1);
		mList.clear();
		loadData();
	}	
}
