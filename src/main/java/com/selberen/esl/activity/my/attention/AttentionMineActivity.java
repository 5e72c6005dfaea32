/*
 * Lists the accounts the signed-in user follows in a pull-to-refresh list, one page at a time.
 * init sets up a 20-row PageBean and both pull directions, then calls rLoad. rLoad resets to page
 * 1, clears mList and calls loadData, which posts the page and the session guid as JSON through
 * the shared request queue. The response, error and refresh listeners are given this activity and
 * can reach its package-private fields. Tapping a row opens AttentionMineDetailActivity with that
 * row's bean. A result of 130 for request 129 triggers a reload.
 */
package com.selberen.esl.activity.my.attention;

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
import com.selberen.esl.adapter.list.AttentionInfoAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.attention.AttentionInfoBean;
import com.selberen.esl.bean.attention.AttentionResultsBean;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class AttentionMineActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener, View.OnClickListener {

    LinearLayout llNoData;
    private ImageView ivBack;
    ListView mListView;
    PullToRefreshListView mPullRefreshListView;
    ArrayList<AttentionInfoBean> mList = new ArrayList<>();
    AttentionInfoAdapter mAdapter;
    private Button bLoad;

    /**
     * page is serialized into each request, so its pageNumber and rows choose the slice the server
     * returns.
     */
    PageBean page = new PageBean();
    private Gson gson = new Gson();
    /**
     * The page number to request, starting at 1; rLoad puts it back to 1.
     */
    int pageNumber = 1;

    private void init() {
        ivBack.setOnClickListener(this);
        bLoad.setOnClickListener(this);

        page.setRows(20);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);

        // Mode.BOTH allows both pull-down from the header and pull-up from the footer;
        // AttentionMineRefreshListener receives both gestures.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        mPullRefreshListView.setOnRefreshListener(new AttentionMineRefreshListener(this));

        // The adapter is set on the inner ListView taken from the pull-to-refresh wrapper, not on
        // the wrapper itself.
        mListView = mPullRefreshListView.getRefreshableView();
        mAdapter = new AttentionInfoAdapter(context);
        mAdapter.setOnItemClickListener(this);
        mListView.setAdapter(mAdapter);
        showLoading("加载中...");
        rLoad();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        bLoad = (Button) findViewById(R.id.b_load);
        llNoData = (LinearLayout) findViewById(R.id.ll_no_data);
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
    }

    /**
     * Builds a map of Page and SubUserInfoID, serializes it with Gson, and parses the result back
     * into the JSONObject that GsonJsonRequest takes as its body.
     */
    final void loadData() {
        // Any exception while building the URL or parameters, such as from a missing session,
        // becomes a "数据异常" toast, and no request is queued.
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "myattentionlist");
            Map<String, Object> map = new HashMap<>();
            map.put("Page", page);
            map.put("SubUserInfoID", manager.getSession().getGuid());
            JSONObject params = new JSONObject(gson.toJson(map));
            Logger.d((Object) params.toString());
            GsonJsonRequest<AttentionResultsBean> request = new GsonJsonRequest<>(url, AttentionResultsBean.class, params, new AttentionMineResponseListener(this), new AttentionMineErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 129/130 pair reloads; other request or result codes do nothing beyond the super
        // call.
        if (requestCode == 129 && resultCode == 130) {
            rLoad();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.b_load:
                // The retry button shows the loading indicator first, then reloads from page 1.
                showLoading("加载中...");
                rLoad();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_attention_mine);
        initView();
        init();
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent=new Intent(context,AttentionMineDetailActivity.class);
        // The bean is passed as a Serializable extra under "bean", which
        // AttentionMineDetailActivity reads back with getSerializableExtra.
        intent.putExtra("bean",mList.get(position));
        startActivity(intent);
    }

    /**
     * Clears the rows and notifies the adapter before loading, so old rows disappear at once and
     * the new first page is not appended to them.
     */
    public void rLoad() {
        pageNumber = 1;
        page.setPageNumber(pageNumber);
        mList.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
    }
}
