/*
 * Lists the current user's activity sign-ups, fetched page by page from the myactivity service,
 * and cancels a tapped item through deletejoinuser. onCreate sets the layout first, then initView
 * looks up the views, and then init configures paging, the pull-to-refresh list and the adapter
 * before the first rLoad. rLoad resets to page one and clears the list, and loadData posts the
 * current page. LoadResponseListener or LoadErrorListener then update page, pageNumber, data and
 * the views, which is why those fields are package-visible. A successful cancel, handled by
 * CancelResponseListener, calls rLoad, so the list is rebuilt from page one.
 */
package com.selberen.esl.activity.my.activity;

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
import com.selberen.esl.adapter.list.ActivityJoinListAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.activity.ActivityJoinInfoBean;
import com.selberen.esl.bean.activity.ActivityJoinResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class ActivityActivity extends BaseActivity
        implements BaseListAdapter.OnItemClickListener, View.OnClickListener {

    private ImageView ivBack;
    private Button bLoad, bAdd;
    ListView mListView;
    ActivityJoinListAdapter mAdapter;
    PullToRefreshListView mPullRefreshListView;
    LinearLayout llNoData;

    /**
     * Accumulates every page received so far. rLoad empties it and LoadResponseListener appends
     * each successful page, so the position used by cancel indexes into this list.
     */
    List<ActivityJoinInfoBean> data = new ArrayList<>();
    /**
     * Paging state sent as the Page parameter. A successful load replaces it with the page object
     * the server returns.
     */
    PageBean page = new PageBean();
    private Gson gson = new Gson();
    /**
     * Number of the next page to request. It starts at 1 and LoadResponseListener increments it
     * after each successful page: once page 1 arrives it becomes 2, so a footer pull asks for page
     * 2.
     */
    int pageNumber = 1;

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        bLoad = (Button) findViewById(R.id.b_load);
        bAdd = (Button) findViewById(R.id.b_add);
        llNoData = (LinearLayout) findViewById(R.id.ll_nodata);
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.mPullRefreshListView);
    }

    private void init() {
        ivBack.setOnClickListener(this);
        // Pages hold up to 100 rows, so with fewer sign-ups than that one request fills the whole
        // list.
        page.setRows(100);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);
        bLoad.setOnClickListener(this);
        bAdd.setOnClickListener(this);
        // BOTH enables the header pull (full reload) and the footer pull (next page), which
        // ActivityRefreshListener tells apart.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        mPullRefreshListView.setOnRefreshListener(new ActivityRefreshListener(this));

        mListView = mPullRefreshListView.getRefreshableView();
        mAdapter = new ActivityJoinListAdapter(context);
        mAdapter.setOnItemClickListener(this);
        mListView.setAdapter(mAdapter);

        // The load listeners hide this indicator whether the request succeeds or fails.
        showLoading("加载中...");
        rLoad();
    }

    public void rLoad() {
        // The counter and the page object are reset together so the sent page and the counter stay
        // in step. Clearing data first keeps the fresh page 1 from being appended after old rows.
        pageNumber = 1;
        page.setPageNumber(pageNumber);
        data.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
    }

    final void loadData() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "myactivity");
            Map<String, Object> param = new HashMap<>();
            param.put("Page", page);
            param.put("UserID", manager.getSession().getGuid());
            // Gson turns the map into JSON text, which is then parsed into the JSONObject body the
            // request takes.
            JSONObject json = new JSONObject(gson.toJson(param));
            LogUtil.debug(json.toString());
            GsonJsonRequest<ActivityJoinResultsBean> request = new GsonJsonRequest<>(
                    url, ActivityJoinResultsBean.class, json, new LoadResponseListener(this), new LoadErrorListener(this));
            // The request runs asynchronously, and its result arrives later through the listeners,
            // not as a return value.
            reqQueue.addRequest(request);
        } catch (Exception ex) {
            ex.printStackTrace();
            showToast("数据异常");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_activity);
        initView();
        init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.b_load:
                showLoading("加载中...");
                rLoad();
                break;
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        cancel(position);
    }

    private void cancel(int position) {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "deletejoinuser");
            Map<String, Object> param = new HashMap<>();
            // position must index into data. An out-of-range position throws here and lands in the
            // catch below, so nothing is sent.
            param.put("Guid", data.get(position).getGuid());
            JSONObject json = new JSONObject(gson.toJson(param));
            LogUtil.debug(json.toString());
            GsonJsonRequest<BaseBean> request = new GsonJsonRequest<>(
                    url, BaseBean.class, json, new CancelResponseListener(this), new CancelErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception ex) {
            ex.printStackTrace();
            showToast("数据异常");
        }
    }
}
