/*
 * Lists the park's finished complaints in a pull-to-refresh list fed by the complaintover service,
 * one page per request. onCreateView binds and configures the views, and initViews starts the
 * first load through reload, which resets paging before loadData queues the request.
 * ComplainOverResponseListener, ComplainOverErrorListener and ComplainOverRefreshListener work
 * directly on this fragment's package-private fields, so paging state is shared with them. Tapping
 * an item opens ComplaintDetailActivity for it.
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


public class ComplainOverFragment
        extends BaseFragment
        implements BaseListAdapter.OnItemClickListener, View.OnClickListener {
    private Button reloadButton;
    ListView listView;
    PullToRefreshListView refreshListView;
    LinearLayout emptyLayout;
    ComplainInfoAdapter adapter;
    /**
     * Every loaded page accumulates here in order; reload clears it and successful responses
     * append to it.
     */
    ArrayList<ComplainInfoBean> complains = new ArrayList<ComplainInfoBean>();
    PageBean page = new PageBean();
    private Gson gson = new Gson();
    /**
     * Next page to request: 1 after reload, then one higher after each successful response.
     */
    int pageIndex = 1;

    private void bindViews(View container) {
        reloadButton = (Button) container.findViewById(R.id.reload);
        emptyLayout = (LinearLayout) container.findViewById(R.id.layout_empty);
        refreshListView = (PullToRefreshListView) container.findViewById(R.id.listView);
    }

    private void initViews() {
        // These values go out with the first request; after a success, page is replaced by the
        // object the server returns.
        page.setRows(20);
        page.setPageNumber(pageIndex);
        page.setLastPage(false);
        reloadButton.setOnClickListener(this);
        // BOTH lets the header pull reload from page 1 and the footer pull fetch the next page.
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView.getLoadingLayoutProxy()
                .setRefreshingLabel("正在刷新");
        refreshListView.getLoadingLayoutProxy()
                .setPullLabel("准备刷新");
        refreshListView.getLoadingLayoutProxy()
                .setReleaseLabel("释放开始刷新");
        refreshListView.setOnRefreshListener(new ComplainOverRefreshListener(this));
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
                    .getKey(), "complaintover");
            Map<String, Object> params = new HashMap();
            params.put("ParkID", manager.getParkBean()
                    .getGuid());
            params.put("Page", page);
            // Gson serializes the map, PageBean included, and the JSON text is parsed back into
            // the JSONObject the request needs as its body.
            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            LogUtil.debug((Object) jsonObject.toString());
            GsonJsonRequest<ComplainResultsBean> mRequest = new GsonJsonRequest(HTTP_URL
                    , ComplainResultsBean.class
                    , jsonObject
                    , new ComplainOverResponseListener(this)
                    , new ComplainOverErrorListener(this));
            reqQueue.addRequest(mRequest);
        } catch (Exception e) {
            e.printStackTrace();
            // No request was queued, so no listener will run; the refresh is ended here.
            refreshListView.onRefreshComplete();
            showToast("数据异常");
        }
    }

    public void reload() {
        // The page number is reset and the list cleared before loadData, so the first page is
        // appended to an empty list.
        pageIndex = 1;
        page.setPageNumber(pageIndex);
        complains.clear();
        adapter.notifyDataSetChanged();
        loadData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.reload) {
            showLoading("加载中...");
            reload();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pull_list, container, false);
        bindViews(view);
        initViews();
        return view;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(context, ComplaintDetailActivity.class);
        // The clicked item from complains is passed whole under the extra key "bean".
        intent.putExtra("bean", complains.get(position));
        startActivity(intent);
    }
}
