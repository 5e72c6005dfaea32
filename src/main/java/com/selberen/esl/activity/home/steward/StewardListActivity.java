/*
 * Lists entries for one advisor category, selected by the "type" extra, with pull-to-refresh at
 * both ends. The type picks the title and a dictionary category guid. loadData then posts the
 * page, category, call mode and park guid to "neighborlist", and StewardListLoadListener handles
 * the result. Tapping a row opens StewardDetailActivity, and the add button opens
 * StewardAddActivity. Both are started with request 133, and a returned result of 134 triggers
 * rLoad.
 */
package com.selberen.esl.activity.home.steward;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.NeighborArticleAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.neighbor.NeighborInfoBean;
import com.selberen.esl.bean.neighbor.NeighborResultsBean;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class StewardListActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener, View.OnClickListener
{
	/**
	 * Read from the "type" extra, which defaults to 1; only values 1 to 7 set a title.
	 */
	private int mType = 1;                
	
	private ImageView ivBack;       // 返回 
	private Button bLoad;
	private TextView tvTitle;	
	private Button bAdd;
	
	/**
	 * Stays "" for types 4 and 6 and for any value outside 1 to 7, because those cases never
	 * assign it.
	 */
	private String CategoryId = "";
	
	/**
	 * Rows for the adapter; onItemClick indexes it by position.
	 */
	ArrayList<NeighborInfoBean> mList = new ArrayList<NeighborInfoBean>();
	PageBean page = new PageBean();
	private Gson gson = new Gson();
	LinearLayout llNoData;
	int pageNumber = 1;
	
	PullToRefreshListView mPullRefreshListView;
	ListView mListView;
	NeighborArticleAdapter mAdapter;
	
	private void init()
	{	
		mType = getIntent().getIntExtra("type", 1);
		
		// 类型：1 小区顾问；2 法律顾问；3 医疗顾问；4 教学顾问；5 出行顾问；6 生活顾问；7 其他
		switch(mType)
		{
			case 1:{tvTitle.setText("小区顾问");CategoryId = manager.getDictionaryGuid("ESL_YQGW");break;}
			case 2:{tvTitle.setText("法律顾问");CategoryId = manager.getDictionaryGuid("ESL_FLGW");break;}
			case 3:{tvTitle.setText("医疗顾问");CategoryId = manager.getDictionaryGuid("ESL_YLGW");break;}
			// Types 4 and 6 set only the title and keep the previous CategoryId.
			case 4:{tvTitle.setText("教学顾问");break;}
			case 5:{tvTitle.setText("出行顾问");CategoryId = manager.getDictionaryGuid("ESL_CXGW");break;}
			case 6:{tvTitle.setText("生活顾问");break;}
			case 7:{tvTitle.setText("其他");CategoryId = manager.getDictionaryGuid("ESL_QTGW");break;}
		}
		
		ivBack.setOnClickListener(this);
		bAdd.setOnClickListener(this);
		bLoad.setOnClickListener(this);
		
		page.setRows(20);
		page.setPageNumber(pageNumber);
		page.setLastPage(false);
	
		// BOTH lets a pull at either the top or the bottom call StewardListPullListener.
		mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
		mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
		mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
		mPullRefreshListView.setOnRefreshListener(new StewardListPullListener(this));
		mListView = mPullRefreshListView.getRefreshableView();
		mAdapter = new NeighborArticleAdapter(context);
		mAdapter.setOnItemClickListener(this);
		mListView.setAdapter(mAdapter);
		
		showLoading("加载中...");
		rLoad();
	}

	private void initView()
	{
		ivBack = (ImageView)findViewById(R.id.iv_back);
		tvTitle = (TextView)findViewById(R.id.tv_title);
		bLoad = (Button)findViewById(R.id.b_load);
		bAdd = (Button)findViewById(R.id.b_add);
		llNoData = (LinearLayout)findViewById(R.id.ll_no_data);
		
		mPullRefreshListView = (PullToRefreshListView)findViewById(R.id.plv);
	}

	/**
	 * Guests use a fixed key, so getSession() is never touched for them. Other users use the
	 * session key. A failure, for example from getParkBean(), is caught and shown as a toast.
	 */
	final void loadData()
	{
		try
		{
			String url;
			if (manager.isGuest())
			{
				url = server.buildServiceUrl(
					"00000000-0000-0000-0000-000000000000", "neighborlist");
			}
			else
			{
				url = server.buildServiceUrl(manager.getSession().getKey(), "neighborlist");
			}
			
			Map<String, Object> paramMap = new HashMap<String, Object>();
			paramMap.put("Page", page);
			paramMap.put("Guid", CategoryId);
			paramMap.put("CallMode", 1);
			paramMap.put("ParkGuid", manager.getParkBean().getGuid());

			JSONObject params = new JSONObject(gson.toJson(paramMap));
			LogUtil.debug(params.toString());
			GsonJsonRequest<NeighborResultsBean> req = new GsonJsonRequest<NeighborResultsBean>(
				url, NeighborResultsBean.class, params,
				new StewardListLoadListener(this),
				new StewardListErrorListener(this));

			reqQueue.addRequest(req);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			showToast("数据异常");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// 0x85 is 133, the request code both child screens are started with, and 0x86 is 134, the
		// result StewardDetailActivity sets on every back exit. So returning from a detail screen
		// reloads the list from page 1.
		if (requestCode == 0x85 && resultCode == 0x86)
		{		
			rLoad();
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
			
			case R.id.b_add:
			{
				Intent intent = new Intent(context, StewardAddActivity.class);
				intent.putExtra("categoryId", CategoryId);
				
				// This shares request code 133 with the detail screen, so onActivityResult treats
				// a result from either screen the same way.
				startActivityForResult(intent, 133);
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
		setContentView(R.layout.activity_steward);

		initView();
		init();
	}

	@Override
	public void onItemClick(View view, int position)
	{
		Intent intent = new Intent(context, StewardDetailActivity.class);
		// This assumes mList is in the same order as the adapter's rows, so a position maps
		// straight to an entry.
		intent.putExtra("guid", mList.get(position).getGuid());
		
		startActivityForResult(intent, 133);
	}
	
	/**
	 * Resets paging to page 1, clears the rows and tells the adapter before asking for the first
	 * page again.
	 */
	public void rLoad()
	{
		pageNumber = 1;
		page.setPageNumber(1);
		mList.clear();
		mAdapter.notifyDataSetChanged();
		loadData();
	}
}
