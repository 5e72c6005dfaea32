/*
 * Shows a paged grid of entries for the current park under a header inflated from its own layout,
 * and opens a detail screen when an entry is tapped. onCreate inflates the header and passes it to
 * init, which sets up paging and the grid, then calls rLoad. rLoad resets to page 1, and loadData
 * posts the page and park Guid with the session key, handing results and errors to listener
 * objects given this activity. A tapped entry is passed on from mList as the "bean" extra.
 */
package com.selberen.esl.activity.home.party;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.HeaderGridView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.PartyDjxfAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.party.djxf.PartyDjxfInfoBean;
import com.selberen.esl.bean.party.djxf.PartyDjxfResultsBean;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class PartyDjxfActivity extends BaseActivity implements View.OnClickListener, BaseListAdapter.OnItemClickListener {
    private ImageView ivBack;

    private Button bLoad;
    LinearLayout llNoData;

    PullToRefreshGridView mPullToRefreshGridView;
    HeaderGridView mGridView;
    PartyDjxfAdapter adapter;
    List<PartyDjxfInfoBean> mList = new ArrayList<>();


    /**
     * Mirrors the page number in page; rLoad sets both to 1.
     */
    int pageNumber = 1;
    PageBean page = new PageBean();
    private Gson gson = new Gson();

    /**
     * 初始化
     */
    private void init(View view) {
        ivBack.setOnClickListener(this);

        page.setRows(20);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);

        bLoad.setOnClickListener(this);

        // BOTH enables pulling from the top and the bottom, and both gestures go to
        // PartyDjxfRefreshListener.
        mPullToRefreshGridView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullToRefreshGridView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        mPullToRefreshGridView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullToRefreshGridView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        mPullToRefreshGridView.setOnRefreshListener(new PartyDjxfRefreshListener(this));
        mGridView = mPullToRefreshGridView.getRefreshableView();
        // The header view from onCreate is added before setAdapter, so it sits above the entry
        // cells in the grid.
        mGridView.addHeaderView(view);
        adapter = new PartyDjxfAdapter(context);
        adapter.setOnItemClickListener(this);
        mGridView.setAdapter(adapter);
        // The grid starts hidden while the first page loads.
        mGridView.setVisibility(View.GONE);

        showLoading("加载中...");
        rLoad();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.ivBack);

        bLoad = (Button) findViewById(R.id.bLoad);
        llNoData = (LinearLayout) findViewById(R.id.llNoData);
        mPullToRefreshGridView = (PullToRefreshGridView) findViewById(R.id.plListView);
    }

    /**
     * 加载列表
     */
    final void loadData() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "partydjxflist");
            Map<String, Object> map = new HashMap<>();
            map.put("Page", page);
            map.put("ParkID", manager.getParkBean().getGuid());

            JSONObject response = new JSONObject(gson.toJson(map));
            Logger.d((Object) response.toString());

            GsonJsonRequest<PartyDjxfResultsBean> request = new GsonJsonRequest<PartyDjxfResultsBean>(url, PartyDjxfResultsBean.class, response, new PartyDjxfListListener(this), new PartyDjxfErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
            mGridView.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBack:
                finish();
                break;
            case R.id.bLoad:
                showLoading("加载中...");
                rLoad();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_party_djxf);
        // The header is inflated with no parent and handed to init, which adds it to the grid.
        View view = View.inflate(context, R.layout.activity_party_djxf_header, null);
        initView();
        init(view);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Passes the tapped entry from mList as the serializable "bean" extra that
        // PartyDjxfDetailActivity reads. The adapter's position is used directly as the mList
        // index.
        Intent intent = new Intent(context, PartyDjxfDetailActivity.class);
        intent.putExtra("bean", mList.get(position));
        startActivity(intent);
    }

    /**
     * Starts the grid over: page counters back to 1, mList cleared, adapter notified, then the
     * first page requested.
     */
    public void rLoad() {
        pageNumber = 1;
        page.setPageNumber(pageNumber);
        mList.clear();
        adapter.notifyDataSetChanged();
        loadData();
    }
}
