/*
 * Shows a paged, pull-to-refresh list of tender records and opens TenderDetailsActivity for a
 * tapped row. Paging state lives in pageNumber and page, which are shared with
 * TenderResponseListener; after each success it replaces page with the server's copy and bumps the
 * counter. rLoad resets to the first page and clears the list before calling loadData, while a
 * footer pull calls loadData directly to append the next page. Failures are routed to
 * TenderErrorListener, and non-zero statuses are handled by TenderResponseListener; both switch to
 * the llNoData view.
 */
package com.selberen.esl.activity.home.Information;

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
import com.selberen.esl.adapter.list.TenderInfoAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.tender.TenderInfoBean;
import com.selberen.esl.bean.tender.TenderResultsBean;
import com.selberen.esl.net.GsonJsonRequest;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class TenderActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener, View.OnClickListener {

    TenderInfoAdapter mAdapter;
    ListView mListView;
    LinearLayout llNoData;
    PullToRefreshListView mPullRefreshListView;
    /**
     * Accumulates rows across pages. Click positions index into it, since it is the list handed to
     * the adapter.
     */
    ArrayList<TenderInfoBean> mList = new ArrayList<>();
    PageBean page;

    private Gson gson = new Gson();
    private ImageView ivBack;
    private Button bLoad;

    /**
     * Page to request next; it starts at 1, is reset by rLoad and is advanced by the response
     * listener.
     */
    int pageNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tender_info);
        initView();
        init();
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        bLoad = findViewById(R.id.bLoad);
        llNoData = findViewById(R.id.llNoData);
        mPullRefreshListView = findViewById(R.id.pull_refresh_list);
    }

    private void init() {
        ivBack.setOnClickListener(this);
        page = new PageBean();
        // Requests 20 rows per page, starting at page 1 with the last-page flag cleared.
        page.setRows(20);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);

        bLoad.setOnClickListener(this);
        // 设置模式
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        // 设置显示的信息
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        // 设置刷新监听
        mPullRefreshListView.setOnRefreshListener(new TenderRefreshListener(this));

        mListView = mPullRefreshListView.getRefreshableView();
        mAdapter = new TenderInfoAdapter(context);
        mAdapter.setOnItemClickListener(this);

        mListView.setAdapter(mAdapter);

        // The dialog stays up until a response or error listener calls hideLoading.
        showLoading("加载中...");
        rLoad();
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent tendert = new Intent(context, TenderDetailsActivity.class);
        // The row is passed as a Serializable extra under "bean", the key that
        // TenderDetailsActivity reads back.
        tendert.putExtra("bean", mList.get(position));
        startActivity(tendert);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bLoad:
                showLoading("加载中...");
                rLoad();
                break;
        }
    }

    /**
     * Restarts from page 1. The counter is reset, the list is emptied and the adapter is notified
     * before the request, so old rows disappear even if the request then fails.
     */
    public void rLoad() {
        pageNumber = 1;
        page.setPageNumber(pageNumber);
        mList.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
    }

    final void loadData() {
        try {
            String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "getbidding");

            // The body pairs the session guid with the current page object. Gson serializes the
            // map, and the result is reparsed into the JSONObject the Volley request takes.
            Map<String, Object> map = new HashMap<>();
            map.put("Guid", manager.getSession().getGuid());
            map.put("Page", page);

            // 转换为 JSON 字符串
            String jsonString = gson.toJson(map);
            // 转换为 JSONObject
            JSONObject jsonObject = new JSONObject(jsonString);

            LogUtil.debug(jsonObject.toString());

            // The response is parsed into TenderResultsBean and passed to the listeners, which
            // update the list and the paging state.
            GsonJsonRequest<TenderResultsBean> gsonRequest = new GsonJsonRequest<>(
                    url, TenderResultsBean.class, jsonObject,
                    new TenderResponseListener(this),
                    new TenderErrorListener(this)
            );
            reqQueue.addRequest(gsonRequest);
        } catch (Exception e) {
            // Any exception while building the request ends the pull and shows a toast (which also
            // hides the loading dialog), and no request is queued.
            e.printStackTrace();
            mPullRefreshListView.onRefreshComplete();
            showToast("数据异常");
        }

    }

}
