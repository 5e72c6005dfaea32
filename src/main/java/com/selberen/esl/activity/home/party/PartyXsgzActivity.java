/*
 * Shows a paged, pull-to-refresh list of records fetched from the "partyxsgz" service for the
 * current park, and opens a detail screen for a tapped row. onCreate binds the views, then init
 * wires the listeners, sets the page descriptor to 20 rows on page 1 and starts the first load
 * through rLoad. rLoad resets the page number and the list before loadData queues the request.
 * PartyXsgzListListener handles the response and PartyXsgzErrorListener the failure; both are
 * constructed with this activity.
 */
package com.selberen.esl.activity.home.party;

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
import com.selberen.esl.adapter.list.PartyXsgzListAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.party.xsgz.PartyXsgzInfoBean;
import com.selberen.esl.bean.party.xsgz.PartyXsgzResultsBean;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class PartyXsgzActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener, View.OnClickListener{
    private ImageView ivBack;
    private Button bLoad;
    ListView mListView;
    PartyXsgzListAdapter mAdapter;
    ArrayList<PartyXsgzInfoBean> mList = new ArrayList<>();
    LinearLayout llNoData;
    /**
     * Page descriptor sent as the "Page" field of every list request; its page number is kept in
     * step with pageNumber.
     */
    PageBean page = new PageBean();
    PullToRefreshListView mPullRefreshListView;
    private Gson gson = new Gson();
    /**
     * Current page index; it starts at 1 and is set back to 1 on every rLoad.
     */
    int pageNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partyxsgz);
        // initView must run first, because init dereferences ivBack, bLoad and
        // mPullRefreshListView, which stay null until findViewById has filled them.
        initView();
        init();
    }

    private void init() {
        ivBack.setOnClickListener(this);
        bLoad.setOnClickListener(this);
        page.setRows(20);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);
        // BOTH enables pull-down from the top and pull-up from the bottom, so the refresh listener
        // has to tell which end was pulled.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        mPullRefreshListView.setOnRefreshListener(new PartyXsgzRefreshListener(PartyXsgzActivity.this));
        // The adapter is set on the inner ListView returned by getRefreshableView, not on the
        // pull-to-refresh wrapper.
        mListView = mPullRefreshListView.getRefreshableView();
        mAdapter = new PartyXsgzListAdapter(context);
        mAdapter.setOnItemClickListener(PartyXsgzActivity.this);
        mListView.setAdapter(mAdapter);
        showLoading("加载中...");
        rLoad();
    }

    private void initView() {
        ivBack = (ImageView)findViewById(R.id.iv_back);
        bLoad = (Button)findViewById(R.id.b_load);
        llNoData = (LinearLayout)findViewById(R.id.ll_nodata);
        mPullRefreshListView = (PullToRefreshListView)findViewById(R.id.pull_refresh_list);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(context, PartyXsgzDetailActivity.class);
        // position indexes mList, so mList must hold the same rows, in the same order, as the
        // adapter displays; the detail screen reads this bean back with
        // getSerializableExtra("bean").
        intent.putExtra("bean", mList.get(position));
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.b_load:
                // Hides the empty-state panel before retrying, so the loading state replaces it.
                llNoData.setVisibility(View.GONE);
                showLoading("加载中...");
                rLoad();
                break;
        }
    }

    public void rLoad() {
        // Paging goes back to page one and the list is emptied and redrawn before the request, so
        // a reload starts from an empty list.
        pageNumber = 1;
        page.setPageNumber(pageNumber);
        mList.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
    }

     /**
     * 加载列表
     */
    final void loadData(){
        try{
            // The session key becomes part of the service URL; a null session or park bean throws
            // here and falls into the catch below.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "partyxsgz");
            Map<String,Object> map = new HashMap<>();
            map.put("Page", page);
            map.put("ParkID", manager.getParkBean().getGuid());
            // Gson serializes the map, including the nested PageBean, into a JSON string, which is
            // then parsed into the JSONObject body that GsonJsonRequest takes.
            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            LogUtil.log((Object) jsonObject.toString());
            GsonJsonRequest<PartyXsgzResultsBean> req = new GsonJsonRequest<PartyXsgzResultsBean>(
                    url, PartyXsgzResultsBean.class,jsonObject,
                    new PartyXsgzListListener(PartyXsgzActivity.this),
                    new PartyXsgzErrorListener(
                            PartyXsgzActivity.this));
            reqQueue.addRequest(req);
        }catch (Exception e){
            e.printStackTrace();
            // Stops the pull-to-refresh spinner, so the list is not left refreshing when no
            // request was queued.
            mPullRefreshListView.onRefreshComplete();
            showToast("数据异常");
        }
    }
}
