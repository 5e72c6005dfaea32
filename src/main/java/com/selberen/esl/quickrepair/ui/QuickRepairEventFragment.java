/*
 * Shows a paged, pull-to-refresh list of quick-repair events for the current park, and for an
 * event whose approve status is "驳回" it opens a dialog with the approval content. initViews()
 * wires the adapter and listeners, then refresh() resets to page 1 and loadEvents() queues a
 * request with the park ID and page bean. EventResponseListener and EventErrorListener write back
 * into eventList, page, pageIndex and the view visibility, and EventRefreshListener calls
 * refresh() or loadEvents() for header or footer pulls.
 */
package com.selberen.esl.quickrepair.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.RepairStatusAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.quickrepair.RepairInfoBean;
import com.selberen.esl.bean.quickrepair.RepairResultsBean;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class QuickRepairEventFragment extends BaseFragment implements BaseListAdapter.OnItemClickListener, View.OnClickListener {

    PullToRefreshListView refreshListView;
    LinearLayout emptyView;
    private Button retryButton;
    ListView listView;
    RepairStatusAdapter adapter;
    /**
     * Collects rows from every page loaded since the last refresh(), which is the only place that
     * clears it.
     */
    List<RepairInfoBean> eventList = new ArrayList<>();
    /**
     * The page number the next request asks for; refresh() resets it to 1 and
     * EventResponseListener increments it after each status-0 reply.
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
     * Must run after bindViews(), since it uses retryButton and refreshListView; it fixes the page
     * size at 20 and starts the first load with the loading indicator shown.
     */
    private void initViews() {
        page.setRows(20);
        page.setPageNumber(pageIndex);
        page.setLastPage(false);
        retryButton.setOnClickListener(this);
        // BOTH enables both header and footer pulls, which EventRefreshListener maps to refresh()
        // and loadEvents().
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        refreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        refreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        refreshListView.setOnRefreshListener(new EventRefreshListener(QuickRepairEventFragment.this));
        listView = refreshListView.getRefreshableView();
        adapter = new RepairStatusAdapter(context);
        adapter.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        showLoading("加载中...");
        refresh();
    }

    /**
     * Only queues the request; the reply arrives later through the two listeners, which also end
     * the pull animation.
     */
    final void loadEvents() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "quickrepairevent");
            Map<String, Object> params = new HashMap<>();
            params.put("ParkID", manager.getParkBean().getGuid());
            params.put("Page", page);
            // Gson turns the map, including the PageBean, into a JSON string, which is parsed back
            // into the JSONObject body that the request takes.
            JSONObject body = new JSONObject(gson.toJson(params));
            LogUtil.debug(body.toString());
            GsonJsonRequest<RepairResultsBean> request = new GsonJsonRequest<>(url, RepairResultsBean.class, body,
                    new EventResponseListener(QuickRepairEventFragment.this),
                    new EventErrorListener(QuickRepairEventFragment.this));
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
     * Clears the loaded rows before asking for page 1, so a header pull or retry starts the list
     * over instead of appending to it.
     */
    public void refresh() {
        pageIndex = 1;
        page.setPageNumber(pageIndex);
        eventList.clear();
        adapter.notifyDataSetChanged();
        loadEvents();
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
        View view = inflater.inflate(R.layout.fragment_nodata_refresh, container, false);
        bindViews(view);
        initViews();
        return view;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only an approve status equal to "驳回" opens the dialog; an empty status or any other
        // value does nothing.
        String approveStatus = eventList.get(position).getEventApproveStatusName();
        if (StringUtils.isEmpty(approveStatus)) {
            return;
        }
        if (approveStatus.equals("驳回")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_single_button_content, null);
            builder.setView(dialogView);
            TextView titleTextView = (TextView) dialogView.findViewById(R.id.tv_title);
            TextView contentTextView = (TextView) dialogView.findViewById(R.id.tv_content);
            TextView confirmTextView = (TextView) dialogView.findViewById(R.id.tv_confirm);
            titleTextView.setText("事件驳回原因");
            contentTextView.setText(eventList.get(position).getEventApprove().getApproveContent());
            final AlertDialog dialog = builder.create();
            confirmTextView.setOnClickListener(new DismissDialogClickListener(QuickRepairEventFragment.this, dialog));
            dialog.show();
            Display defaultDisplay = getActivity().getWindowManager()
                    .getDefaultDisplay();
            android.view.WindowManager.LayoutParams params = dialog.getWindow()
                    .getAttributes();
            // The width is set after show() to 80% of the display width, truncated; a 1080-pixel
            // display gives 864.
            params.width = (int) (defaultDisplay.getWidth() * 0.8);
            dialog.getWindow().setAttributes(params);
        }
    }
}
