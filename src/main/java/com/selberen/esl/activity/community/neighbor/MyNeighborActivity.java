/*
 * Shows a pull-to-refresh list of users returned by a "searchuser" call for the current park, and
 * opens MyNeighborDetailActivity for a tapped row. onCreate binds the views, then init wires
 * listeners and the adapter and starts the first load through rLoad, which resets to page 1 and
 * clears the list before loadData queues the request. Results and errors come back through
 * MyNeighborResponseListener and MyNeighborErrorListener, which are handed this activity. Their
 * package-visible fields let those listener classes reach the list, paging state and views.
 */
package com.selberen.esl.activity.community.neighbor;

import android.content.Intent;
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
import com.selberen.esl.adapter.list.UserListAdapter2;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.attention.UserInfoBean;
import com.selberen.esl.bean.attention.UserResultsBean;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;


public class MyNeighborActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener, View.OnClickListener {
    private Button bLoad;
    private ImageView ivBack;
    ListView mListView;
    LinearLayout llNoData;
    ArrayList<UserInfoBean> mList = new ArrayList<>();
    UserListAdapter2 mAdapter;
    PullToRefreshListView mPullRefreshListView;
    /**
     * page is the paging object sent with each request; pageNumber mirrors its page number, and
     * rLoad resets both together.
     */
    PageBean page = new PageBean();
    private Gson gson = new Gson();
    int pageNumber = 1;

    private void init() {
        this.ivBack.setOnClickListener(this);
        // Pages hold 20 rows, and lastPage starts false.
        this.page.setRows(20);
        this.page.setPageNumber(this.pageNumber);
        this.page.setLastPage(false);
        this.bLoad.setOnClickListener(this);
        // Mode.BOTH enables pull-down and pull-up, and both gestures go to
        // MyNeighborRefreshListener.
        this.mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        this.mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        this.mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        this.mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        this.mPullRefreshListView.setOnRefreshListener(new MyNeighborRefreshListener(this));
        // The list view comes from inside the pull-to-refresh widget, so the adapter is set on
        // that inner view.
        this.mListView = this.mPullRefreshListView.getRefreshableView();
        this.mAdapter = new UserListAdapter2(this.context);
        this.mAdapter.setOnItemClickListener(this);
        this.mListView.setAdapter(this.mAdapter);
        // The loading dialog is shown here before the first load; rLoad itself never shows it.
        showLoading("加载中...");
        rLoad();
    }

    private void initView() {
        this.ivBack = (ImageView) findViewById(R.id.iv_back);
        this.bLoad = (Button) findViewById(R.id.bLoad);
        this.llNoData = (LinearLayout) findViewById(R.id.llNoData);
        this.mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.mPullRefreshListView);
    }

    final void loadData() {
        try {
            // The URL uses a fixed key string with the "searchuser" service name instead of the
            // session key.
            String buildServiceUrl = this.server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "searchuser");
            HashMap hashMap = new HashMap();
            hashMap.put("Page", this.page);
            hashMap.put("Guid", this.manager.getParkBean().getGuid());
            // The map is serialized by Gson and reparsed into a JSONObject, giving a body of the
            // form {"Page":{...},"Guid":...}. A parse failure or a null park bean ends up in the
            // catch below.
            JSONObject jSONObject = new JSONObject(this.gson.toJson(hashMap));
            LogUtil.log((Object) jSONObject.toString());
            GsonJsonRequest<UserResultsBean> gsonJsonRequest = new GsonJsonRequest<>(buildServiceUrl, UserResultsBean.class, jSONObject, new MyNeighborResponseListener(this), new MyNeighborErrorListener(this));
            this.reqQueue.addRequest(gsonJsonRequest);
        } catch (Exception e) {
            // Ends the pull and shows a toast (which also hides the loading dialog); no request is
            // queued.
            e.printStackTrace();
            this.mPullRefreshListView.onRefreshComplete();
            showToast("数据异常");
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        int id = v.getId();
        // bLoad retries the full load with the loading dialog shown; the back icon just finishes.
        if (id == R.id.bLoad) {
            showLoading("加载中...");
            rLoad();
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_myneighbor);
        initView();
        init();
    }

    @Override // com.selberen.esl.adapter.BaseListAdapter.OnItemClickListener
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this.context, MyNeighborDetailActivity.class);
        // position points into mList, so mList must stay in step with the rows the adapter shows.
        intent.putExtra("bean", this.mList.get(position));
        startActivity(intent);
    }

    public void rLoad() {
        // A reload always starts from page 1 with an empty list and a redrawn adapter, so old and
        // new rows never mix.
        this.pageNumber = 1;
        this.page.setPageNumber(this.pageNumber);
        this.mList.clear();
        this.mAdapter.notifyDataSetChanged();
        loadData();
    }
}
