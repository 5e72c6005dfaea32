/*
 * Shows a paged, pull-to-refresh list of complaints for the current park and opens a detail screen
 * for a tapped row. onCreateView binds the views, configures the list and starts the first load.
 * reload resets to page one and clears the rows, then loadData posts the park GUID and the shared
 * PageBean as a JSON body to the complain service. Replies and failures go to separate listener
 * objects built with this fragment, so those objects can reach its package-visible fields.
 */
package com.selberen.esl.complaint;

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
import com.selberen.esl.activity.community.complaint.ComplaintDetailActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.ComplainInfoAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.complain.ComplainInfoBean;
import com.selberen.esl.bean.complain.ComplainResultsBean;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class ComplaintListFragment extends BaseFragment implements BaseListAdapter.OnItemClickListener, View.OnClickListener {
	LinearLayout emptyLayout;
	PullToRefreshListView refreshList;
	ListView listView;
	ComplainInfoAdapter adapter;
	ArrayList<ComplainInfoBean> complaints = new ArrayList<ComplainInfoBean>();
	/**
	 * Sent as the "Page" field of every request, so its page number must match pageIndex before
	 * loadData runs.
	 */
	PageBean page = new PageBean();
	private Button reloadButton;
	private Gson gson = new Gson();
	/**
	 * One-based number of the page to request next; reload sets it back to 1.
	 */
	int pageIndex = 1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_complaint_list, container,
				false);
		bindViews(view);
		setupViews();
		return view;
	}

	private void bindViews(View view) {
		reloadButton = (Button) view.findViewById(R.id.btnReload);
		emptyLayout = (LinearLayout) view.findViewById(R.id.emptyLayout);
		refreshList = (PullToRefreshListView) view.findViewById(R.id.refreshList);
	}

	private void setupViews() {
		// Twenty rows per request, starting at page 1 because pageIndex has not moved yet.
		page.setRows(20);
		page.setPageNumber(pageIndex);
		page.setLastPage(false);
		reloadButton.setOnClickListener(this);
		// BOTH turns on the header pull and the footer pull, so either edge of the list can start
		// a refresh.
		refreshList.setMode(PullToRefreshBase.Mode.BOTH);
		refreshList.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
		refreshList.getLoadingLayoutProxy().setPullLabel("准备刷新");
		refreshList.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
		refreshList.setOnRefreshListener(new ComplainListRefreshListener(this));

		listView = refreshList.getRefreshableView();
		adapter = new ComplainInfoAdapter(context);
		adapter.setOnItemClickListener(this);
		listView.setAdapter(adapter);
		showLoading("加载中...");
		reload();
	}

	final void loadData() {
		try {

			// A null user or park throws here. The catch below ends the pull and shows the toast, and
			// no request is queued.
			String key = server.buildServiceUrl(manager.getSession().getKey(),
					"complain");
			final Map<String, Object> params = new HashMap<String, Object>();
			params.put("ParkID", manager.getParkBean().getGuid());
			params.put("Page", page);

			// Gson writes the map, with the PageBean nested under "Page", as JSON text, which is
			// parsed again into the JSONObject body the request takes.
			JSONObject jobj = new JSONObject(gson.toJson(params));
			LogUtil.log(jobj.toString());
			GsonJsonRequest<ComplainResultsBean> req = new GsonJsonRequest<ComplainResultsBean>(
					key, ComplainResultsBean.class, jobj,
					new ComplainListResponseListener(this), new ComplainListErrorListener(this));

			reqQueue.addRequest(req);
		} catch (Exception ex) {
			ex.printStackTrace();
			refreshList.onRefreshComplete();
			showToast("数据异常");
		}
	}

	public void reload() {
		// The page number is reset before the rows are cleared, so the request below asks for page
		// one and not for the page after the last one loaded.
		pageIndex = 1;
		page.setPageNumber(pageIndex);
		complaints.clear();
		// Notifying right after the clear empties the visible list at once, before the new reply
		// arrives.
		adapter.notifyDataSetChanged();
		loadData();
	}

	@Override
	public void onItemClick(View view, int position) {
		// 跳转到详情界面
		Intent intent = new Intent(context, ComplaintDetailActivity.class);
		// position is used as a direct index into complaints, so that list and the adapter's rows
		// must stay in the same order.
		intent.putExtra("bean", complaints.get(position));
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnReload) {
			showLoading("加载中...");
			reload();
		}

	}
}
