/*
 * Shows the finished quick-repair records for the current park as a paged pull-to-refresh list and
 * opens QuickRepairDetailActivity for a tapped row. initViews() wires the adapter, the retry
 * button and OverRepairRefreshListener, then refresh() restarts from page 1 and loadRepairs()
 * queues a request with the park ID and page bean. OverRepairResponseListener and
 * OverRepairErrorListener write back into repairList, page, pageIndex and the view visibility.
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
import com.selberen.esl.util.LogUtil;

/**
 * description： 已结束报修列表
 */

public class QuickRepairOverFragment extends BaseFragment implements BaseListAdapter.OnItemClickListener, View.OnClickListener {

    PullToRefreshListView refreshListView;
    LinearLayout emptyView;
    private Button retryButton;
    ListView listView;
    RepairListAdapter adapter;
    /**
     * Holds the rows from all pages loaded since the last refresh().
     */
    List<RepairInfoBean> repairList = new ArrayList<>();
    /**
     * The next page number to request; OverRepairResponseListener increments it after every
     * status-0 reply.
     */
    int pageIndex = 1;
    PageBean page = new PageBean();
    private Gson gson = new Gson();

    private void bindViews(View view) {
        retryButton = (Button) view.findViewById(R.id.btn_retry);
        emptyView = (LinearLayout) view.findViewById(R.id.ll_empty);
        refreshListView = (PullToRefreshListView) view.findViewById(R.id.prlv_refresh);
    }

    /**
     * Depends on bindViews() having run; it sets 20 rows per page and triggers the first load
     * under a loading indicator.
     */
    private void initViews() {
        page.setRows(20);
        page.setPageNumber(pageIndex);
        page.setLastPage(false);
        retryButton.setOnClickListener(this);
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        refreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        refreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        refreshListView.setOnRefreshListener(new OverRepairRefreshListener(QuickRepairOverFragment.this));
        listView = refreshListView.getRefreshableView();
        adapter = new RepairListAdapter(context);
        adapter.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        showLoading("加载中...");
        refresh();
    }

    final void loadRepairs() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "quickrepairover");
            Map<String, Object> params = new HashMap<>();
            params.put("ParkID", manager.getParkBean().getGuid());
            params.put("Page", page);
            // The map goes through Gson to a string and then into a JSONObject, so the PageBean is
            // sent as a nested object under "Page".
            JSONObject body = new JSONObject(gson.toJson(params));
            LogUtil.debug(body.toString());
            GsonJsonRequest<RepairResultsBean> request = new GsonJsonRequest<>(url, RepairResultsBean.class, body,
                    new OverRepairResponseListener(QuickRepairOverFragment.this),
                    new OverRepairErrorListener(QuickRepairOverFragment.this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            refreshListView.onRefreshComplete();
        }
    }


    /**
     * pageIndex is reset and repairList cleared before the request, so a header pull or retry does
     * not append page 1 onto the old rows.
     */
    public void refresh() {
        pageIndex = 1;
        page.setPageNumber(pageIndex);
        repairList.clear();
        adapter.notifyDataSetChanged();
        loadRepairs();
    }

    @Override
    public void onClick(View v) {
        // Only the retry button is handled, and it shows the loading indicator again before
        // reloading.
        switch (v.getId()) {
            case R.id.btn_retry:
                showLoading("加载中...");
                refresh();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nodata_refresh, container, false);
        bindViews(view);
        initViews();
        return view;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), QuickRepairDetailActivity.class);
        // The tapped bean is passed to the detail screen under the "bean" extra, so RepairInfoBean
        // must be Serializable or Parcelable for this call to compile.
        intent.putExtra("bean", repairList.get(position));
        startActivity(intent);
    }
}
