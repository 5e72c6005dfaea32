/*
 * Shows the current park's bills with IsFinish set to 0 in a pull-to-refresh list, requesting
 * 20-row pages from the paylist service. refreshList resets paging and clears the rows, then
 * loadPayList queues one request. Its answer goes to UnfinishedPayResponseListener or
 * UnfinishedPayErrorListener. Those helpers change pageIndex, pageBean and payBeans directly.
 * Tapping a row opens PayOrderActivity for a result, and a matching result reloads the list.
 */
package com.selberen.esl.pay.orderlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.my.pay.PayOrderActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.PayListAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.pay.PayBean;
import com.selberen.esl.bean.pay.PayWrapResultsBean;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;


/**
 * 未交费账单列表。
 */
public class UnfinishedPayFragment extends BaseFragment
		implements BaseListAdapter.OnItemClickListener, View.OnClickListener {
	private Button retryButton;
	PullToRefreshListView refreshListView;
	ListView listView;
	LinearLayout errorLayout;

	List<PayBean> payBeans;
	PayListAdapter adapter;
	/**
	 * Number of the next page to request; refreshList resets it to 1 and each successful response
	 * advances it by one.
	 */
	int pageIndex = 1;
	/**
	 * Paging object sent as the Page field; each successful response replaces it with the server's
	 * page object.
	 */
	PageBean pageBean = new PageBean();
	private Gson gson = new Gson();

	private void bindViews(View view) {
		retryButton = (Button) view.findViewById(R.id.button_retry);
		errorLayout = (LinearLayout) view.findViewById(R.id.layout_error);
		refreshListView = (PullToRefreshListView) view.findViewById(R.id.pullRefreshList);
	}

	private void setupList() {
		// In the shown code the row count and lastPage are set only here; after the first reply
		// they come from the server's page object.
		pageBean.setRows(20);
		pageBean.setPageNumber(pageIndex);
		pageBean.setLastPage(false);

		retryButton.setOnClickListener(this);
		// BOTH lets a pull-down reload from page 1 and a pull-up fetch the next page.
		refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		refreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
		refreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
		refreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
		refreshListView.setOnRefreshListener(new UnfinishedPayRefreshListener(this));
		listView = refreshListView.getRefreshableView();

		payBeans = new ArrayList<>();
		adapter = new PayListAdapter(context);
		adapter.setOnItemClickListener(this);
		listView.setAdapter(adapter);

		showLoading("加载中...");
		refreshList();
	}

	final void loadPayList() {
		try {
			String url = server.buildServiceUrl(manager.getSession().getKey(), "paylist");
			Map<String, Object> paramMap = new HashMap<>();
			paramMap.put("Page", pageBean);
			paramMap.put("IsFinish", 0);

			paramMap.put("ParkID", manager.getParkBean().getGuid());
			paramMap.put("UserInfoID", manager.getSession().getGuid());
			// Gson serialises the map, including the PageBean, into the JSON body, while the
			// session key goes into the URL.
			JSONObject jsonObject = new JSONObject(gson.toJson(paramMap));
			LogUtil.debug((Object) jsonObject.toString());
			GsonJsonRequest<PayWrapResultsBean> request = new GsonJsonRequest<>(
					url, PayWrapResultsBean.class, jsonObject,
					new UnfinishedPayResponseListener(this),
					new UnfinishedPayErrorListener(this));
			reqQueue.addRequest(request);
		} catch (Exception e) {
			e.printStackTrace();
			hideLoading();
			refreshListView.onRefreshComplete();
			listView.setVisibility(View.GONE);
			errorLayout.setVisibility(View.VISIBLE);
		}
	}

	public void refreshList() {
		pageIndex = 1;
		pageBean.setPageNumber(pageIndex);
		// Cleared before the request so that page 1 replaces the old rows instead of being
		// appended to them.
		payBeans.clear();
		adapter.notifyDataSetChanged();

		loadPayList();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 141 is the request code passed in onItemClick; only when that activity returns result
		// code 142 does the list reload from page 1.
		if (requestCode == 141 && resultCode == 142) {
			refreshList();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_pay_unfinished, container, false);
		bindViews(view);
		setupList();
		return view;
	}

	@Override
	public void onItemClick(View view, int position) {
		Intent intent = new Intent(context, PayOrderActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("bean", payBeans.get(position));
		intent.putExtras(bundle);
		startActivityForResult(intent, 141);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.button_retry) {
			showLoading("加载中...");
			refreshList();
		}
	}
}
