/*
 * Lists the current park's owners, 20 rows per page, in a pull-to-refresh list whose pulling is
 * turned off. onCreate binds the views, and init sets paging, labels and the adapter, then calls
 * rLoad. rLoad resets to page 1, clears mList and calls loadData, which queues the owners request.
 * The reload button repeats that reset, and tapping a row opens the dialer with that owner's
 * mobile number.
 */
package com.selberen.esl.activity.home.Information;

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
import com.selberen.esl.adapter.list.UserListAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.committee.UserInfoBean;
import com.selberen.esl.bean.committee.UserResultsBean;
import com.selberen.esl.net.GsonJsonRequest;


import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class CommitteeDetailActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener, View.OnClickListener {
    private Button bLoad;
    private ImageView ivBack;
    LinearLayout llNoData;
    UserListAdapter mAdapter;
    ListView mListView;
    PullToRefreshListView mPullRefreshListView;
    /**
     * Owners for the list. rLoad empties it before each fresh load, and onItemClick indexes it by
     * row position.
     */
    ArrayList<UserInfoBean> mList = new ArrayList<>();
    PageBean page = new PageBean();
    private Gson gson = new Gson();
    /**
     * Page counter copied into page; rLoad resets it to 1.
     */
    int pageNumber = 1;

    private void init() {
        this.ivBack.setOnClickListener(this);
        this.page.setRows(20);
        this.page.setPageNumber(this.pageNumber);
        this.page.setLastPage(false);
        this.bLoad.setOnClickListener(this);
        // Mode DISABLED turns off pulling, so on this screen loads start from init and from the
        // b_load button.
        this.mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        this.mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        this.mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        this.mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        this.mPullRefreshListView.setOnRefreshListener(new CommitteeDetailRefreshListener(this));
        // The adapter is set on the inner ListView that getRefreshableView returns, not on the
        // wrapper.
        this.mListView = this.mPullRefreshListView.getRefreshableView();
        this.mAdapter = new UserListAdapter(this.context);
        this.mAdapter.setOnItemClickListener(this);
        this.mListView.setAdapter(this.mAdapter);
        showLoading("加载中...");
        rLoad();
    }

    private void initView() {
        this.ivBack = (ImageView) findViewById(R.id.iv_back);
        this.bLoad = (Button) findViewById(R.id.b_load);
        this.llNoData = (LinearLayout) findViewById(R.id.ll_no_data);
        this.mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.mPullRefreshListView);
    }

    /**
     * Sends ParkID and the current PageBean under the key Page, and parses the reply as
     * UserResultsBean. Unlike the other screens here, it catches any Exception, for example a null
     * park from the manager. It prints the exception and shows a data-error toast instead of
     * crashing.
     */
    final void loadData() {
        try {
            String url = this.server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "getowners");
            HashMap hashMap = new HashMap();
            hashMap.put("ParkID", this.manager.getParkBean().getGuid());
            hashMap.put("Page", this.page);
            JSONObject jSONObject = new JSONObject(this.gson.toJson(hashMap));
            LogUtil.log((Object) jSONObject.toString());
            GsonJsonRequest gsonJsonRequest = new GsonJsonRequest(url, UserResultsBean.class, jSONObject, new CommitteeDetailResponseListener(this), new CommitteeDetailErrorListener(this));
            this.reqQueue.addRequest(gsonJsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * b_load shows the loading indicator and reloads from page 1, and back finishes the activity.
     * Any other id does nothing.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.b_load) {
            showLoading("加载中...");
            rLoad();
        } else if (id != R.id.iv_back) {
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_committee_detail);
        initView();
        init();
    }

    @Override // com.selberen.esl.adapter.BaseListAdapter.OnItemClickListener
    public void onItemClick(View view, int position) {
        // position indexes mList directly, so the adapter rows must follow mList order. ACTION_DIAL only
        // opens the dialer with the number filled in and does not place the call.
        startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + this.mList.get(position).getMobile())));
    }

    /**
     * The order matters: the page number is reset and the list cleared before loadData, so the
     * request asks for page 1 and mList keeps no rows from an earlier load.
     */
    public void rLoad() {
        this.pageNumber = 1;
        this.page.setPageNumber(this.pageNumber);
        this.mList.clear();
        loadData();
    }
}
