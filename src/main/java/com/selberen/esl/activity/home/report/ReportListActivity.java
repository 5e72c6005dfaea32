/*
 * Shows the user's report records in a pull-to-refresh list, fetched page by page from the
 * reportlist service. init wires the list, adapter and refresh listener, then calls rLoad, which
 * resets paging to page 1 and calls loadData. loadData posts a JSON body holding the request
 * header and the PageBean. Replies go to separate response and error listeners that are built with
 * this activity, and tapping a row opens the detail screen for that record.
 */
package com.selberen.esl.activity.home.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.ReportAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.report.ReportBean;
import com.selberen.esl.bean.report.ReportResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

/**
 * 类说明：举报记录列表
 *
 */
public class ReportListActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener {

    //上拉刷新和下拉加载更多控件
    @BindView(R.id.pull_refresh_list)
    PullToRefreshListView mPullRefreshListView;
    /**
     * The inner ListView is taken from the pull-to-refresh wrapper, and the adapter is attached to
     * it rather than to the wrapper.
     */
    ListView mListView;

    ReportAdapter mAdapter;
    /**
     * onItemClick reads rows from this list by adapter position, so its order must match the rows
     * the adapter shows.
     */
    ArrayList<ReportBean> mList = new ArrayList<>();//举报记录集合

    /**
     * Paging state serialized as-is into every request; pageNumber below mirrors its page number.
     */
    PageBean page = new PageBean();
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private Gson gson = new Gson();//GSON解析对象
    /**
     * Starts at 1 and is put back to 1 by rLoad before each reload.
     */
    int pageNumber = 1;//页码

    private void init() {

        //状态栏初始化
        StatusBarUtil.setStatusBarDarkTheme(activity, true);//设置状态栏图标颜色为黑色
        StatusBarUtil.setStatusBarColor(activity, R.color.bg_white);//以颜色为标准填充状态栏到标题栏
        StatusBarUtil.setStatusBarDarkTheme(activity, true);//设置状态栏浅色模式

        // Fixed page size: each request asks for 20 rows.
        page.setRows(20);//每页 20 条
        page.setPageNumber(pageNumber);
        page.setLastPage(false);

        //设置是否支持上拉下拉
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);

        //设置刷新标签
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");

        //绑定刷新监听器
        mPullRefreshListView.setOnRefreshListener(new ReportListRefreshListener(this));

        //设置监听器
        mListView = mPullRefreshListView.getRefreshableView();
        // The adapter gets this activity as its item click listener, so row taps arrive in
        // onItemClick.
        mAdapter = new ReportAdapter(context);
        mAdapter.setOnItemClickListener(this);
        mListView.setAdapter(mAdapter);

        //加载效果
        showLoading("加载中...");
        rLoad();
    }

    /**
     * 类说明：获取举报记录列表数据
     *
     */
    final void loadData() {
        try {
            //服务地址
            String url = server.buildServiceUrl(manager.getSession().getKey(), "reportlist");

            //请求头
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> params = new HashMap<>();
            params.put("Header", header);
            params.put("Page", page);

            // Gson serializes the map, and the result is reparsed into a JSONObject because the
            // request takes one; any failure here falls into the catch.
            JSONObject jsonParams = new JSONObject(gson.toJson(params));
            LogUtil.log(jsonParams.toString());
            GsonJsonRequest<ReportResultsBean> request = new GsonJsonRequest<>(
                    url,//服务地址
                    ReportResultsBean.class,//解析Bean
                    jsonParams,//提交Json数据
                    new ReportListResponseListener(this),//成功监听器
                    new ReportListErrorListener(this));//失败监听器
            // The request is only queued here. The reply arrives later on the listeners, so
            // loadData returns before any data is set.
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");//Toast提示
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        ButterKnife.bind(this);

        init();//初始化方法
    }

    /**
     * 条目点击事件
     */
    @Override
    public void onItemClick(View view, int position) {
        // Opens the detail screen for the tapped record, identified by its guid extra.
        startActivity(new Intent(context, ReportDetailActivity.class)
                .putExtra("guid", mList.get(position).getGuid()));
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        finish();
    }

    /**
     * 页码重置方法
     */
    public void rLoad() {
        // The order of the reset matters: the page number goes back to 1, the old rows are cleared
        // and the adapter is notified so stale rows disappear, and only then is the first page
        // requested.
        pageNumber = 1;
        page.setPageNumber(pageNumber);
        mList.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
    }
}
