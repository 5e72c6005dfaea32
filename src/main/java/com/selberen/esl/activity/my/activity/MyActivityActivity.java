/*
 * Lists the current user's activity sign-ups from the myactivity service with pull-to-refresh, and
 * cancels a row through deletejoinuser. onCreate sets the layout and title before initView and
 * init run; these configure paging and the list and then start the first rLoad. The adapter is
 * given the same data list that rLoad clears, together with a CancelActivityAdapterListener bound
 * to this activity. Request outcomes go to separate listener classes, which is why data, page,
 * pageNumber and the views are package-visible.
 */
package com.selberen.esl.activity.my.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.list.MyActivityListAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.activity.ActivityJoinInfoBean;
import com.selberen.esl.bean.activity.ActivityJoinResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class MyActivityActivity extends BaseActivity implements View.OnClickListener {

    private Button bLoad;
    ListView mListView;
    MyActivityListAdapter mAdapter;
    PullToRefreshListView mPullRefreshListView;
    LinearLayout llNoData;

    /**
     * The adapter is handed this list object in init, and rLoad clears it before each reload.
     */
    List<ActivityJoinInfoBean> data = new ArrayList<>();
    PageBean page = new PageBean();
    private Gson gson = new Gson();
    /**
     * Number of the next page to request. rLoad sets it back to 1.
     */
    int pageNumber = 1;

    private void initView() {
        StatusBarUtil.setStatusBarColor(this, R.color.black);

        bLoad = (Button) findViewById(R.id.b_load);
        llNoData = (LinearLayout) findViewById(R.id.ll_nodata);
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.mPullRefreshListView);
    }

    private void init() {
        // Each request asks the server for a page of up to ten rows.
        page.setRows(10);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);
        bLoad.setOnClickListener(this);

        // BOTH enables both the header pull and the footer pull, and the listener below maps them
        // to rLoad and loadData.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A header pull restarts from page one and a footer pull requests the page
                // currently held in page. Any other trigger just stops the spinner so it does not
                // stay stuck.
                if (refreshView.isHeaderShown()) {
                    //顶部刷新事件
                    rLoad();
                } else if (refreshView.isFooterShown()) {
                    //加载事件
                    loadData();
                } else {
                    mPullRefreshListView.onRefreshComplete();
                }
            }
        });

        mListView = mPullRefreshListView.getRefreshableView();
        mAdapter = new MyActivityListAdapter(context, data, new CancelActivityAdapterListener(this));
        mListView.setAdapter(mAdapter);

        showLoading("加载中...");
        rLoad();
    }

    public void rLoad() {
        pageNumber = 1;
        // The counter and the page object are reset together so the next request asks for page
        // one.
        page.setPageNumber(pageNumber);
        // Old rows are dropped before the request so the fresh first page does not follow stale
        // entries.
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
            // Gson serialises the map, including the PageBean fields, and the text is parsed again
            // into the JSONObject body the request needs.
            JSONObject json = new JSONObject(gson.toJson(param));
            LogUtil.debug(json.toString());
            GsonJsonRequest<ActivityJoinResultsBean> request = new GsonJsonRequest<>(
                    url, ActivityJoinResultsBean.class, json, new MyActivityLoadResponseListener(this), new MyActivityLoadErrorListener(this));
            // The request is queued to run asynchronously. Its result reaches
            // MyActivityLoadResponseListener or MyActivityLoadErrorListener later.
            reqQueue.addRequest(request);
        } catch (Exception ex) {
            ex.printStackTrace();
            showToast("数据异常");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_activity);

        showBack();
        setTitle("我的活动");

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


    /**
     * position indexes data. An out-of-range value throws inside the try, so only the toast
     * appears and nothing is sent.
     */
    final void cancel(int position) {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "deletejoinuser");
            Map<String, Object> param = new HashMap<>();
            param.put("Guid", data.get(position).getGuid());
            JSONObject json = new JSONObject(gson.toJson(param));
            LogUtil.debug(json.toString());
            GsonJsonRequest<BaseBean> request = new GsonJsonRequest<>(
                    url, BaseBean.class, json, new CancelActivityResponseListener(this), new MyActivityErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception ex) {
            ex.printStackTrace();
            showToast("数据异常");
        }
    }
}
