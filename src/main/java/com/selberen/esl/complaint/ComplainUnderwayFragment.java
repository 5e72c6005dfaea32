/*
 * Shows the park's in-progress complaints in a pull-to-refresh list loaded page by page from the
 * complaintunderway service. onCreateView inflates a separate layout, binds and configures the
 * views, and then reload resets paging and calls loadData. ComplainUnderwayResponseListener,
 * ComplainUnderwayErrorListener and ComplainUnderwayRefreshListener change this fragment's
 * package-private fields directly. Tapping an item opens an evaluation screen only when the item's
 * workflow node names it; when that screen returns with the expected result code, the list reloads
 * from page 1.
 */
package com.selberen.esl.complaint;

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
import com.selberen.esl.activity.community.complaint.ComplaintEvaluateActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.ComplainInfoAdapter;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.complain.ComplainInfoBean;
import com.selberen.esl.bean.complain.ComplainResultsBean;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;


public class ComplainUnderwayFragment
        extends BaseFragment
        implements BaseListAdapter.OnItemClickListener, View.OnClickListener {
    private Button reloadButton;
    ListView listView;
    PullToRefreshListView refreshListView;
    LinearLayout emptyLayout;
    ComplainInfoAdapter adapter;
    /**
     * Every loaded page accumulates here; reload clears it and successful responses append to it
     * in order.
     */
    ArrayList<ComplainInfoBean> complains = new ArrayList<>();
    PageBean page = new PageBean();
    private Gson gson = new Gson();
    /**
     * Next page to request. It starts at 1, reload resets it and each successful response
     * increments it.
     */
    int pageIndex = 1;

    private void bindViews(View container) {
        reloadButton = container.findViewById(R.id.reload);
        emptyLayout = container.findViewById(R.id.layout_empty);
        refreshListView = container.findViewById(R.id.listView);
    }

    private void initViews() {
        // The first request sends these values; after a success, page is replaced by the server's
        // page object.
        page.setRows(20);
        page.setPageNumber(pageIndex);
        page.setLastPage(false);
        reloadButton.setOnClickListener(this);
        // BOTH enables the header pull for reload and the footer pull for the next page.
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView
                .getLoadingLayoutProxy()
                .setRefreshingLabel("正在刷新");
        refreshListView
                .getLoadingLayoutProxy()
                .setPullLabel("准备刷新");
        refreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        refreshListView.setOnRefreshListener(new ComplainUnderwayRefreshListener(this));
        listView = refreshListView.getRefreshableView();
        adapter = new ComplainInfoAdapter(context);
        adapter.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        // The response or error listener hides this loading dialog.
        showLoading("加载中...");
        reload();
    }

    final void loadData() {
        try {
            String HTTP_URL = server.buildServiceUrl(manager.getSession()
                    .getKey(), "complaintunderway");
            Map<String, Object> params = new HashMap<>();
            params.put("ParkID", manager.getParkBean()
                    .getGuid());
            params.put("Page", page);
            // The map goes through Gson, which serializes the PageBean, and the JSON text is
            // parsed back into the JSONObject body.
            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            LogUtil.debug((Object) jsonObject.toString());
            GsonJsonRequest<ComplainResultsBean> mRequest = new GsonJsonRequest(HTTP_URL
                    , ComplainResultsBean.class
                    , jsonObject
                    , new ComplainUnderwayResponseListener(this)
                    , new ComplainUnderwayErrorListener(this));
            reqQueue.addRequest(mRequest);
        } catch (Exception e) {
            e.printStackTrace();
            // Nothing was queued, so no listener will end the refresh; it is ended here.
            refreshListView.onRefreshComplete();
            showToast("数据异常");
        }
    }

    public void reload() {
        pageIndex = 1;
        // Paging is reset and the list cleared before loadData, so the page-1 response appends to
        // an empty list.
        page.setPageNumber(pageIndex);
        complains.clear();
        adapter.notifyDataSetChanged();
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 155 is the request code that onItemClick uses to start the evaluation screen; only
        // result code 156 from that screen reloads the list.
        if (requestCode == 155 && resultCode == 156) {
            showLoading("加载中");
            reload();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.reload) {
            showLoading("加载中...");
            reload();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pull_list_event, container, false);
        bindViews(view);
        initViews();
        return view;
    }

    @Override
    public void onItemClick(View view, int position) {
        try{
            // Position indexes complains directly, matching the order in which the adapter
            // received it.
            ComplainInfoBean infoBean = complains.get(position);
            // A missing workflow node or an empty Android path skips the switch and goes straight
            // to the unsupported toast.
            if (infoBean.getWorkFlowNode() != null && !TextUtils.isEmpty(infoBean.getWorkFlowNode().getAndroid())) {
                String nodePath = infoBean.getWorkFlowNode()
                        .getAndroid();
                // The hash only preselects the case; equals must also match before the screen
                // opens. If equals fails, the case falls through to default and then to the toast.
                switch (nodePath.hashCode()) {
                    case -1130234657:
                        if (nodePath.equals("com.selberen.esl.activity.community.complaint.ComplaintEvaluateActivity")) {
                            Intent intent = new Intent(context, ComplaintEvaluateActivity.class);
                            intent.putExtra("bean", infoBean);
                            // Started for a result, so onActivityResult can reload the list after
                            // the evaluation.
                            startActivityForResult(intent, 155);
                            return;
                        }
                    default:
                        break;
                }
            }
            // Only the evaluation step can be handled in the app
            showToast("当前待办事项暂不支持，请到后台处理！");
        }catch (Exception e){
            // Any exception, such as an out-of-range position or a failure to start the activity,
            // ends in the same toast.
            showToast("当前待办事项暂不支持，请到后台处理！");
        }
    }
}
