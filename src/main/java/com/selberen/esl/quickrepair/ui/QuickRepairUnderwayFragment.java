/*
 * Lists in-progress quick-repair records for the current park with paging and pull to refresh, and
 * sends a tapped row to a follow-up screen chosen by the class name in its workflow node.
 * refresh() resets to page 1, loadUnderway() queues the request, and UnderwayResponseListener or
 * UnderwayErrorListener update underwayList, page, pageIndex and the views. Screens opened from a
 * row use request code 155, and a reply with result code 156 reloads the list from page 1.
 */
package com.selberen.esl.quickrepair.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.selberen.esl.activity.community.quickrepair.QuickRepairDelayedActivity;
import com.selberen.esl.activity.community.quickrepair.QuickRepairEvaluateActivity;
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

public class QuickRepairUnderwayFragment extends BaseFragment implements BaseListAdapter.OnItemClickListener, View.OnClickListener {

    PullToRefreshListView refreshListView;
    LinearLayout emptyView;
    private Button retryButton;
    ListView listView;
    RepairListAdapter adapter;
    /**
     * Holds the rows from every page loaded since the last refresh(); onItemClick looks up a row
     * in it by adapter position.
     */
    List<RepairInfoBean> underwayList = new ArrayList<>();
    int pageIndex = 1;
    PageBean page = new PageBean();
    private Gson gson = new Gson();

    private void bindViews(View view) {
        retryButton = (Button) view.findViewById(R.id.btn_retry);
        emptyView = (LinearLayout) view.findViewById(R.id.ll_empty);
        refreshListView = (PullToRefreshListView) view.findViewById(R.id.prlv_refresh);
    }

    /**
     * Needs the views from bindViews(); it fixes 20 rows per page and starts the first load with
     * the loading indicator shown.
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
        refreshListView.setOnRefreshListener(new UnderwayRefreshListener(QuickRepairUnderwayFragment.this));
        listView = refreshListView.getRefreshableView();
        adapter = new RepairListAdapter(context);
        adapter.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        showLoading("加载中...");
        refresh();
    }

    /**
     * Only queues the request. A failure while building it, such as a null session or park bean,
     * is caught here and shows the empty view without a toast.
     */
    final void loadUnderway() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "quickrepairunderway");
            Map<String, Object> params = new HashMap<>();
            params.put("ParkID", manager.getParkBean().getGuid());
            params.put("Page", page);
            JSONObject body = new JSONObject(gson.toJson(params));
            LogUtil.debug(body.toString());
            GsonJsonRequest<RepairResultsBean> request = new GsonJsonRequest<>(url, RepairResultsBean.class, body,
                    new UnderwayResponseListener(QuickRepairUnderwayFragment.this),
                    new UnderwayErrorListener(QuickRepairUnderwayFragment.this));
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
     * underwayList is cleared before the request, so page 1 is not appended after rows that were
     * already shown.
     */
    public void refresh() {
        pageIndex = 1;
        page.setPageNumber(pageIndex);
        underwayList.clear();
        adapter.notifyDataSetChanged();
        loadUnderway();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: in this class only onItemClick starts screens with 155, and only
        // a 156 result triggers the reload; any other result leaves the list as it is.
        if (requestCode == 155 && resultCode == 156) {
            showLoading("加载中");
            refresh();
        }
    }

    @Override
    public void onClick(View v) {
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
        // Inflates fragment_nodata_refresh2, and bindViews() looks up btn_retry, ll_empty and
        // prlv_refresh in it.
        View view = inflater.inflate(R.layout.fragment_nodata_refresh2, container, false);
        bindViews(view);
        initViews();
        return view;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            RepairInfoBean repairInfoBean = underwayList.get(position);
            // A null workflow node or an empty class name falls to the else branch and shows the
            // unsupported toast.
            if (repairInfoBean.getWorkFlowNode() != null && !TextUtils.isEmpty(repairInfoBean.getWorkFlowNode().getAndroid())) {
                String className = repairInfoBean.getWorkFlowNode().getAndroid();
                Intent intent;
                // The switch matches the full class-name string carried in the bean; any name
                // other than the two listed shows the same toast as the unsupported cases.
                switch (className) {
                    // 延期申请
                    case "com.selberen.esl.activity.community.quickrepair.QuickRepairDelayedActivity":
                        intent = new Intent(context, QuickRepairDelayedActivity.class);
                        intent.putExtra("bean", repairInfoBean);
                        startActivityForResult(intent, 155);
                        break;
                    // 待评分
                    case "com.selberen.esl.activity.community.quickrepair.QuickRepairEvaluateActivity":
                        intent = new Intent(context, QuickRepairEvaluateActivity.class);
                        intent.putExtra("bean", repairInfoBean);
                        startActivityForResult(intent, 155);
                        break;
                    default:
                        showToast("当前待办事项暂不支持，请到后台处理！");
                }
            } else {  // 当前待办事项暂不支持，请到后台处理！
                showToast("当前待办事项暂不支持，请到后台处理！");
            }
        } catch (Exception e) {  // 当前待办事项暂不支持，请到后台处理！
            showToast("当前待办事项暂不支持，请到后台处理！");
        }
    }
}
