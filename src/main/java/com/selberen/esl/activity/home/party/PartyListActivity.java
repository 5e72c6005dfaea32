/*
 * Shows a paged, pull-to-refresh list of party records from the partylist service through
 * PartyAdapter. init sets 20 rows per page from page 1 and wires the list and listeners, then
 * rLoad returns to page 1 and loadData posts only the page to a URL built from the session key.
 * PartyListLoadListener or PartyListErrorListener, each built with this activity, takes the reply.
 */
package com.selberen.esl.activity.home.party;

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
import com.selberen.esl.adapter.list.PartyAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.party.PartyInfoBean;
import com.selberen.esl.bean.party.PartyResultsBean;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;


/**
 * 党建列表
 *
 */
public class PartyListActivity extends BaseActivity implements
        BaseListAdapter.OnItemClickListener, View.OnClickListener {
    LinearLayout llNoData;
    ListView mListView;
    PartyAdapter mAdapter;
    /**
     * Holds PartyInfoBean rows; rLoad empties it before each page-1 load.
     */
    ArrayList<PartyInfoBean> mList = new ArrayList<PartyInfoBean>();
    PullToRefreshListView mPullRefreshListView;
    private Gson gson = new Gson();
    /**
     * Serialized as the only entry of every request body, so its page number must be current
     * before loadData.
     */
    PageBean page = new PageBean();// 分页信息


    int pageNumber = 1;

    private ImageView ivBack;// 返回按钮

    private Button bLoad;// 重新加载按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party);

        initView();
        init();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);

        bLoad = (Button) findViewById(R.id.b_load);
        llNoData = (LinearLayout) findViewById(R.id.ll_nodata);
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.lv_neighborInfo);
    }

    private void init() {
        ivBack.setOnClickListener(this);
        bLoad.setOnClickListener(this);

        // Twenty rows per page from page 1 with lastPage cleared; rLoad later resets only the page
        // number.
        page.setRows(20);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);
        // Mode.BOTH enables pull-down and pull-up, and PartyListRefreshListener handles both with
        // this activity.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");// 设置刷新中文本
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");// 设置下拉文本
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");// 设置释放文本
        mPullRefreshListView.setOnRefreshListener(new PartyListRefreshListener(this));

        mListView = mPullRefreshListView.getRefreshableView();
        mAdapter = new PartyAdapter(context);
        mAdapter.setOnItemClickListener(this);
        mListView.setAdapter(mAdapter);

        // rLoad shows no dialog itself, so it is shown here and again by the reload button.
        showLoading("加载中...");
        rLoad();
    }

    /**
     * 从第一页重新加载
     */
    public void rLoad() {
        // 把页数置为1
        pageNumber = 1;
        page.setPageNumber(pageNumber);

        // Old rows are dropped and the adapter redrawn before the request, so page 1 replaces
        // them.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
    }

    /**
     * 向服务器请求数据
     */
    final void loadData() {
        try {
            // 第一个参数为用户风格标识，第二个参数为服务码
            String url = server.buildServiceUrl(manager.getSession().getKey(),
                    "partylist");

            Map<String, Object> para = new HashMap<String, Object>();

            // Only paging is sent; no park or category guid is added for this service.
            para.put("Page", page);

            String jStrBefore = gson.toJson(para);
            // The Gson string is parsed into a JSONObject, the body type GsonJsonRequest takes; a
            // JSONException here is caught below.
            JSONObject jStr = new JSONObject(jStrBefore);

            // 调试
            LogUtil.log((Object) jStr.toString());

            GsonJsonRequest<PartyResultsBean> jsonRequest = new GsonJsonRequest<PartyResultsBean>(
                    url, PartyResultsBean.class, jStr,
                    new PartyListLoadListener(this), new PartyListErrorListener(this));

            // Queuing returns at once; the reply arrives later at the listeners passed above.
            reqQueue.addRequest(jsonRequest);

        } catch (Exception e) {
            // Any exception while building the request ends the pull and shows a toast, and no request
            // is queued.
            e.printStackTrace();
            mPullRefreshListView.onRefreshComplete();
            showToast("数据异常");
        }
    }

    @Override
    public void onItemClick(View view, int position) {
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

            default:
                break;
        }
    }
}
