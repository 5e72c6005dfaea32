/*
 * Lists the organisations for the signed-in user, fetched page by page from the "orgparty"
 * service, with pull-to-refresh, a retry button and an add button. init sets up the 20-row page
 * descriptor and the list, then rLoad resets paging and calls loadData. PartyZzzListListener
 * handles the response and PartyZzzErrorListener the failure. Tapping a row opens
 * PartyZzzDetailActivity with that row's bean. The add button starts PartyZzzAddActivity for a
 * result, and only request 131 returning result 132 triggers a full reload.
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
import com.selberen.esl.adapter.list.PartyOrgAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.party.PartyZzzInfoBean;
import com.selberen.esl.bean.party.PartyZzzResultsBean;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class PartyZzzActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener, View.OnClickListener{
    private ImageView ivBack;
    private Button bLoad;
    ListView mListView;
    PartyOrgAdapter mAdapter;
    ArrayList<PartyZzzInfoBean> mList = new ArrayList<>();
    LinearLayout llNoData;
    /**
     * Page descriptor sent as "Page" in each request; its page number mirrors pageNumber.
     */
    PageBean page = new PageBean();
    PullToRefreshListView mPullRefreshListView;
    private Gson gson = new Gson();
    /**
     * Current page index; rLoad sets it back to 1.
     */
    int pageNumber = 1;
    private Button bAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partyzzz);
        initView();
        init();
    }

    private void init() {
        ivBack.setOnClickListener(this);
        bAdd.setOnClickListener(this);
        page.setRows(20);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);
        bLoad.setOnClickListener(this);
        // BOTH enables pulling at either end, so the refresh listener has to distinguish top from
        // bottom.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        mPullRefreshListView.setOnRefreshListener(new PartyZzzRefreshListener(PartyZzzActivity.this));
        mListView = mPullRefreshListView.getRefreshableView();
        mAdapter = new PartyOrgAdapter(context);
        mAdapter.setOnItemClickListener(PartyZzzActivity.this);
        mListView.setAdapter(mAdapter);
        showLoading("加载中...");
        rLoad();
    }

    private void initView() {
        ivBack = (ImageView)findViewById(R.id.iv_back);
        bLoad = (Button)findViewById(R.id.b_load);
        llNoData = (LinearLayout)findViewById(R.id.ll_nodata);
        mPullRefreshListView = (PullToRefreshListView)findViewById(R.id.pull_refresh_list);
        bAdd = (Button)findViewById(R.id.b_add);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(context, PartyZzzDetailActivity.class);
        // position indexes mList, so mList must hold the same rows, in the same order, as mAdapter
        // shows.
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
                // Retry shows the loading indicator and reloads from page one.
                showLoading("加载中...");
                rLoad();
                break;
            case R.id.b_add:
                // Request code 131 is matched in onActivityResult, and only result code 132 from
                // the add screen reloads the list.
                startActivityForResult(new Intent(context, PartyZzzAddActivity.class), 131);
                break;
        }
    }

    public void rLoad() {
        // Paging is reset and the list is emptied and redrawn before loadData, so a reload starts
        // from page one with no rows.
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
            // The loading indicator is shown on every load, including pull-up loads, as well as
            // before the rLoad calls.
            showLoading("加载中...");
            String url = server.buildServiceUrl(manager.getSession().getKey(), "orgparty");
            Map<String,Object> map = new HashMap<>();
            map.put("Page", page);
            // The signed-in user's session Guid selects whose organisations the service returns.
            map.put("UserInfoID", manager.getSession().getGuid());
            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            LogUtil.log((Object) jsonObject.toString());
            GsonJsonRequest<PartyZzzResultsBean> req = new GsonJsonRequest<PartyZzzResultsBean>(
                    url, PartyZzzResultsBean.class,jsonObject,
                    new PartyZzzListListener(PartyZzzActivity.this),
                    new PartyZzzErrorListener(
                            PartyZzzActivity.this));
            reqQueue.addRequest(req);
        }catch (Exception e){
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; a back press returns the standard cancelled result, so the list
        // is not reloaded then.
        if (requestCode == 131 && resultCode == 132) {
            rLoad();
        }
    }
}
