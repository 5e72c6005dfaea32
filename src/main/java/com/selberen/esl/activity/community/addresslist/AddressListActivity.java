/*
 * Shows the address list for the current park and dials a contact when a row is tapped. onCreate
 * binds the views, then init sets paging to 100 rows from page 1, wires the pull-to-refresh list
 * and adapter, and calls rLoad, which clears mList and sends the request through loadData.
 * AddressListResponseListener and AddressListErrorListener write back into the package-visible
 * fields (mList, page, pageNumber, mAdapter, llNoData), so those fields are state shared across
 * the three classes.
 */
package com.selberen.esl.activity.community.addresslist;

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
import com.selberen.esl.adapter.list.AddressListAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.addresslist.AddressListInfoBean;
import com.selberen.esl.bean.addresslist.AddressListResultsBean;
import com.selberen.esl.net.GsonJsonRequest;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

/**
 * 通讯录
 */
public class AddressListActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener, View.OnClickListener {
    private Button bLoad;
    private ImageView ivBack;
    LinearLayout llNoData;
    ListView mListView;
    PullToRefreshListView mPullRefreshListView;
    AddressListAdapter mAdapter;
    /**
     * Accumulates rows across pages; only rLoad clears it, and the response listener hands it
     * whole to the adapter.
     */
    ArrayList<AddressListInfoBean> mList = new ArrayList();
    /**
     * Serialized into each request body; after a successful reply it is replaced by the server's
     * page object.
     */
    PageBean page = new PageBean();
    private Gson gson = new Gson();
    /**
     * Next page to request: 1 after rLoad, increased by one on each successful reply.
     */
    int pageNumber = 1;

    /**
     * 初始化
     */
    private void init() {
        this.ivBack.setOnClickListener(this);
        this.page.setRows(100);
        this.page.setPageNumber(this.pageNumber);
        this.page.setLastPage(false);
        this.bLoad.setOnClickListener(this);
        // DISABLED turns off the pull gestures, so reloads come from the bLoad button even though
        // AddressListRefreshListener is attached.
        this.mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        this.mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        this.mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        this.mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        this.mPullRefreshListView.setOnRefreshListener(new AddressListRefreshListener(this));
        this.mListView = this.mPullRefreshListView.getRefreshableView();
        this.mAdapter = new AddressListAdapter(this.context);
        this.mAdapter.setOnItemClickListener(this);
        this.mListView.setAdapter(this.mAdapter);
        showLoading("加载中...");
        rLoad();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        this.ivBack = (ImageView) findViewById(R.id.iv_back);
        this.bLoad = (Button) findViewById(R.id.b_load);
        this.llNoData = (LinearLayout) findViewById(R.id.ll_no_data);
        this.mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
    }

    final void loadData() {
        try {
            String url = this.server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "addresslist");
            Map<String, Object> params = new HashMap();
            params.put("Page", this.page);
            // If getParkBean() returns null, the resulting exception is caught below and only a
            // toast appears.
            params.put("ParkID", manager.getParkBean().getGuid());
            // Gson serializes the map and it is reparsed into a JSONObject, so page is nested
            // under "Page" with its Gson field names.
            JSONObject object = new JSONObject(this.gson.toJson(params));
            LogUtil.log((Object) object.toString());
            GsonJsonRequest<AddressListResultsBean> request = new GsonJsonRequest(url, AddressListResultsBean.class, object, new AddressListResponseListener(this), new AddressListErrorListener(this));
            // The reply arrives asynchronously through the two listeners; this method returns
            // before any response.
            this.reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.b_load:
                showLoading("加载中...");
                rLoad();
                return;
            case R.id.iv_back:
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        initView();
        init();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The tapped position indexes mList; ACTION_DIAL opens the dialer with the number filled
        // in without placing the call.
        startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + this.mList.get(position).getPhone())));
    }

    /**
     * Restarts from page 1; clearing mList before loadData keeps the reply from being appended to
     * stale rows.
     */
    public void rLoad() {
        this.pageNumber = 1;
        this.page.setPageNumber(this.pageNumber);
        this.mList.clear();
        loadData();
    }
}
