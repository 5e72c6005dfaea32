/*
 * Shows the session user's quick-repair records for the current park in a pull-to-refresh list
 * loaded 20 rows per page. onCreateView binds the views, and initView then sets up the page, the
 * pull listener and the adapter before showing a loading indicator and calling reload. reload
 * returns to page 1, clears repairList and calls loadRepairs, which posts a JSON request.
 * PendingResponseListener and PendingErrorListener receive the fragment and work through its
 * package-private fields. A header pull reloads, a footer pull requests the page held in pageBean,
 * and tapping a row opens its detail screen.
 */
package com.selberen.esl.quickrepair.ui;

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
import com.selberen.esl.activity.community.quickrepair.QuickRepairDetailActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.RepairListAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.quickrepair.RepairInfoBean;
import com.selberen.esl.bean.quickrepair.RepairResultsBean;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class RepairListFragment extends BaseFragment implements
		BaseListAdapter.OnItemClickListener, View.OnClickListener {

	PullToRefreshListView refreshListView;
	ListView listView;
	RepairListAdapter adapter;

	LinearLayout errorLayout;

	/**
	 * Rows accumulated across pages; onItemClick reads it by adapter position.
	 */
	List<RepairInfoBean> repairList = new ArrayList<RepairInfoBean>();

	/**
	 * Next page to request, starting at 1; reload sets it back to 1.
	 */
	int pageNumber = 1;
	
	private Gson gson = new Gson();

	/**
	 * Request paging state, sent as the "Page" field of every request body.
	 */
	PageBean pageBean = new PageBean();

	/**
	 * Runs before initView, which uses every view found here.
	 */
	private void bindViews(View view) {
		errorLayout = (LinearLayout) view.findViewById(R.id.ll_error_layout);
		refreshListView = (PullToRefreshListView) view
				.findViewById(R.id.home_list_view);
		retryButton = (Button) view.findViewById(R.id.btn_reload);
	}

	private Button retryButton;
	
	private void initView() {
		pageBean.setRows(20);
		pageBean.setPageNumber(pageNumber);
		pageBean.setLastPage(false);

		retryButton.setOnClickListener(this);

		// 设置下拉刷新模式为以下两种
		refreshListView.setMode(PullToRefreshBase.Mode.BOTH);

		// 设置“正在刷新”状态时的文字
		refreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
		// 设置下拉的时候显示的文字
		refreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
		// 设置释放手指时显示的文字
		refreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");

		// 设置下来刷新及加载更多的事件回调
		refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// isHeaderShown() leads to a full reload, isFooterShown() to a request with the current pageBean;
				// otherwise onRefreshComplete() is called and nothing is requested.
				if (refreshView.isHeaderShown()) {
					reload();
				} else if(refreshView.isFooterShown()){
					loadRepairs();
				} else {
					refreshListView.onRefreshComplete();
				}
			}
		});

		// Assigned before reload below, because the catch path in loadRepairs changes listView's
		// visibility.
		listView = refreshListView.getRefreshableView();
		adapter = new RepairListAdapter(context);
		adapter.setOnItemClickListener(this);
		listView.setAdapter(adapter);
		
		showLoading("加载中...");
		reload();
	}

	final void loadRepairs() {
		try {
			// Both the URL key and the "Guid" body field come from the session.
			String url = server.buildServiceUrl(manager.getSession().getKey(), "quickrepair");
			Map<String, Object> info = new HashMap<String, Object>();
			info.put("Guid", manager.getSession().getGuid());
			info.put("ParkID", manager.getParkBean().getGuid());
			// Gson writes pageBean as a nested object, and the result is parsed into the
			// JSONObject body the request expects.
			info.put("Page", pageBean);

			JSONObject js = new JSONObject(gson.toJson(info));
			Logger.d((Object) js.toString());

			// The response listener and error listener receive this fragment so they can update
			// its list and views.
			GsonJsonRequest<RepairResultsBean> request = new GsonJsonRequest<RepairResultsBean>(
					url, RepairResultsBean.class, js,
					new PendingResponseListener(this),
					new PendingErrorListener(this));
			reqQueue.addRequest(request);
		} catch (Exception err) {
			err.printStackTrace();
			hideLoading();
			refreshListView.onRefreshComplete();
			listView.setVisibility(View.GONE);
			errorLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Resets paging and clears old rows before requesting page 1; the initial load, a header pull
	 * and the retry button all come here.
	 */
	public void reload() {
		pageNumber = 1;
		pageBean.setPageNumber(pageNumber);
		repairList.clear();
		adapter.notifyDataSetChanged();
		loadRepairs();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_reload) {
			showLoading("加载中...");
			reload();
		}
	}

	/**
	 * Only delegates to the superclass; the views are set up in onCreateView.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// fragment_home must provide the error layout, the list and the retry button that
		// bindViews looks up.
		View view = inflater.inflate(R.layout.fragment_home, container, false);
		bindViews(view);
		initView();
		return view;
	}

	@Override
	public void onItemClick(View view, int position) {
		Intent intent = new Intent(context, QuickRepairDetailActivity.class);
		// The whole row object goes into the intent extra, so RepairInfoBean must be a type that
		// Intent.putExtra accepts, such as Serializable or Parcelable.
		intent.putExtra("bean", repairList.get(position));
		startActivity(intent);
	}

}
