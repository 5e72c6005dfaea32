/*
 * Lists records fetched from the server's "onekeyopendoorhistory" service in a pull-to-refresh
 * list. onCreate binds the views first, then init sets up the paging state, the list and the
 * adapter, and starts the first load through rLoad. rLoad resets the single PageBean to page 1 and
 * empties mList before loadData posts that page as a JSON body. Responses and errors go to
 * separate listener objects that each receive this activity. The back arrow closes the screen, and
 * the load button repeats the first-page load.
 */
package com.selberen.esl.activity.home.onekeydoor;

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
import com.selberen.esl.adapter.list.OneKeyDoorHistoryAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.onekeydoor.OneKeyDoorHistoryInfoBean;
import com.selberen.esl.bean.onekeydoor.OneKeyDoorHistoryResultsBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.StatusBarUtil2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class OneKeyDoorHistoryActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener, View.OnClickListener {

    LinearLayout llNoData;
    OneKeyDoorHistoryAdapter mAdapter;
    ListView mListView;
    PullToRefreshListView mPullRefreshListView;
    /**
     * This is the list handed to the adapter in init; rLoad empties it before each first-page
     * load.
     */
    ArrayList<OneKeyDoorHistoryInfoBean> mList = new ArrayList<>();

    /**
     * One paging state is sent with every request: init fixes it at 20 rows per page, and rLoad
     * puts the page number back to 1.
     */
    PageBean page = new PageBean();

    private Gson gson = new Gson();

    int pageNumber = 1;
    private String categoryId;
    private ImageView ivBack;
    private Button bLoad;

    /**
     * Must run after initView, because every view field used here is null until then; it also
     * creates mAdapter, which rLoad needs before it can notify it.
     */
    private void init() {
        StatusBarUtil2.setStatusBarColor(activity, R.color.green, true, false);
        ivBack.setOnClickListener(this);
        page.setRows(20);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);
        bLoad.setOnClickListener(this);
        // BOTH lets the list be pulled from the top and from the bottom, and each pull is handled
        // by OneKeyDoorHistoryRefreshListener, which is given this activity.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        mPullRefreshListView.setOnRefreshListener(new OneKeyDoorHistoryRefreshListener(this));
        mListView = mPullRefreshListView.getRefreshableView();
        mAdapter = new OneKeyDoorHistoryAdapter(context);
        mAdapter.setOnItemClickListener(this);
        mListView.setAdapter(mAdapter);
        mAdapter.setData(mList);
        showLoading("加载中...");
        // Starts loading the first page at once, under the loading indicator shown just above.
        rLoad();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        bLoad = (Button) findViewById(R.id.b_load);
        llNoData = (LinearLayout) findViewById(R.id.ll_no_data);
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.mPullRefreshListView);
    }

    /**
     * Wraps the page in a map so that Gson writes it under the "Page" key, as {"Page":{...}}, then
     * reparses that text into the JSONObject body. Any exception while building the URL or the
     * body is caught, a toast is shown, and no request is queued.
     */
    final void loadData() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "onekeyopendoorhistory");
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("Page", page);
            JSONObject json = new JSONObject(gson.toJson(params));
            Logger.d((Object) json.toString());
            GsonJsonRequest<OneKeyDoorHistoryResultsBean> gsonRequest = new GsonJsonRequest<OneKeyDoorHistoryResultsBean>(
                    url, OneKeyDoorHistoryResultsBean.class, json,
                    new OneKeyDoorHistoryResponseListener(this),
                    new OneKeyDoorHistoryErrorListener(this));
            reqQueue.addRequest(gsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onekeydoor_history);
        initView();
        init();
    }

    @Override
    public void onItemClick(View v, int p) {

    }

    /**
     * Resets to page 1, clears mList and refreshes the adapter so old rows disappear before the
     * new request; both init and the load button use it.
     */
    public void rLoad() {
        pageNumber = 1;
        page.setPageNumber(pageNumber);
        mList.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
    }
}
