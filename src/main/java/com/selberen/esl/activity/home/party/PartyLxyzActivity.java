/*
 * Lists ESL_LXYZ party study items in pull-to-refresh pages of 20 and opens
 * PartyLxyzDetailActivity for a result when a row is tapped. init configures paging, adapter and
 * listeners, rLoad returns to page 1, and loadData posts page, park guid and category guid to the
 * partystudy service, with replies going to PartyLxyzLoadSuccessListener or
 * PartyLxyzLoadErrorListener. onItemClick records the tapped row in mPosition, and
 * onActivityResult uses it to raise that row's counts in place instead of reloading.
 */
package com.selberen.esl.activity.home.party;

import android.content.Intent;
import android.os.Build;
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
import com.selberen.esl.adapter.list.NeighborInfoAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.neighbor.NeighborInfoBean;
import com.selberen.esl.bean.neighbor.NeighborResultsBean;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;


/**
 * 党建学习列表（分类 ESL_LXYZ），从详情返回后更新评论数与浏览数
 */
public class PartyLxyzActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener, View.OnClickListener {
    LinearLayout llNoData;
    ListView mListView;
    NeighborInfoAdapter mAdapter;
    /**
     * onItemClick and onActivityResult both index this list by adapter position, so its order must
     * match what mAdapter shows.
     */
    ArrayList<NeighborInfoBean> mList = new ArrayList<NeighborInfoBean>();
    PullToRefreshListView mPullRefreshListView;
    private Gson gson = new Gson();
    /**
     * Index in mList of the row last opened; onActivityResult changes that row, so it must still
     * point at the same item when the detail screen returns.
     */
    private int mPosition = 0;
    PageBean page = new PageBean();// 分页信息


    int pageNumber = 1;

    private ImageView ivBack;// 返回按钮

    private Button bLoad;// 重新加载按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStatusBarColor exists only from API 21 (Lollipop), so older devices keep the theme's
        // status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.LxyzIndexColor));
        }
        setContentView(R.layout.activity_party_lxyz);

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

        page.setRows(20);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");// 设置刷新中文本
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");// 设置下拉文本
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");// 设置释放文本
        mPullRefreshListView.setOnRefreshListener(new PartyLxyzRefreshListener(this));

        mListView = mPullRefreshListView.getRefreshableView();
        mAdapter = new NeighborInfoAdapter(context);
        mAdapter.setOnItemClickListener(this);
        mListView.setAdapter(mAdapter);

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

        // Old rows are dropped and the adapter redrawn before page 1 is requested.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
    }

    /**
     * 向服务器请求数据
     */
    final void loadData() {
        try {
            // 第一个参数为用户风格标识（无需区分用户时传固定值），第二个参数为服务码
            String url = server.buildServiceUrl(
                    "00000000-0000-0000-0000-000000000000", "partystudy");

            Map<String, Object> para = new HashMap<String, Object>();

            para.put("Page", page);
            // A null from manager.getParkBean() throws inside the try, so no request is queued and
            // the catch runs.
            para.put("ParkGuid", manager.getParkBean().getGuid());
            para.put("Guid", manager.getDictionaryGuid("ESL_LXYZ"));


            String jStrBefore = gson.toJson(para);
            // GsonJsonRequest takes a JSONObject body, so the Gson string is parsed into one; a
            // JSONException is caught below.
            JSONObject jStr = new JSONObject(jStrBefore);

            // 调试
            LogUtil.log((Object) jStr.toString());

            GsonJsonRequest<NeighborResultsBean> jsonRequest = new GsonJsonRequest<NeighborResultsBean>(
                    url, NeighborResultsBean.class, jStr,
                    new PartyLxyzLoadSuccessListener(this), new PartyLxyzLoadErrorListener(this));

            reqQueue.addRequest(jsonRequest);

        } catch (Exception e) {
            // Any exception while building the request ends the pull and shows a toast (which also
            // hides the loading dialog), and no request is queued.
            e.printStackTrace();
            mPullRefreshListView.onRefreshComplete();
            showToast("数据异常");
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(context, PartyLxyzDetailActivity.class);
        intent.putExtra("bean", mList.get(position));
        // The position is saved before launching, since onActivityResult reads no row index from
        // the result.
        mPosition = position;
        // Request code 129 tags this launch; onActivityResult acts only when the same code returns
        // with result code 130.
        startActivityForResult(intent,
                129);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code, including a cancelled return, leaves the counts as
        // they are.
        if (requestCode == 129 && resultCode == 130) {
            // A "reply" type adds one to both review and browse counts, so a row at 3 reviews and
            // 10 views becomes 4 and 11; "read" adds one view only, and any other type changes
            // nothing but still redraws.
            if (data.getStringExtra("type").equals("reply")) {
                mList.get(mPosition).setReviewCount(
                        mList.get(mPosition).getReviewCount() + 1);
                mList.get(mPosition)
                        .setBrowseCount(
                                mList.get(mPosition).getBrowseCount() + 1);
            } else if (data.getStringExtra("type").equals("read")) {
                mList.get(mPosition)
                        .setBrowseCount(
                                mList.get(mPosition).getBrowseCount() + 1);
            }
            // Only the local row changes; redrawing shows the new counts without a reload.
            mAdapter.notifyDataSetChanged();
        }
    }
}
