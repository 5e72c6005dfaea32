/*
 * Lets the user pick one police entry from a list fetched from the getpolice service and hands
 * that entry back to the calling screen. init reads the guid extra and wires the list and adapter,
 * then calls rLoad, which clears mList and calls loadData. loadData posts the header, the session
 * guid and a client type. The reply goes to response and error listeners built with this activity.
 * Tapping a row marks that entry as selected, returns it with result code 122 and closes the
 * screen.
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
import com.selberen.esl.adapter.list.ReportPoliceAdapter;
import com.selberen.esl.bean.report.PoliceBean;
import com.selberen.esl.bean.report.PoliceWrapResultsBean;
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
 * 类说明：警务列表选择
 *
 */
public class ReportPoliceActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener {

    //上拉刷新和下拉加载更多控件
    @BindView(R.id.pull_refresh_list)
    PullToRefreshListView mPullRefreshListView;
    ListView mListView;

    ReportPoliceAdapter mAdapter;
    /**
     * onItemClick indexes this list by adapter position, so its order must match the rows the
     * adapter shows.
     */
    ArrayList<PoliceBean> mList = new ArrayList<>();//警务集合

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private Gson gson = new Gson();//GSON解析对象
    /**
     * Starts empty and is replaced in init by the intent's guid extra, which is null if the caller
     * sent none.
     */
    String mGuid = "";

    private void init() {

        //状态栏初始化
        StatusBarUtil.setStatusBarDarkTheme(activity, true);//设置状态栏图标颜色为黑色
        StatusBarUtil.setStatusBarColor(activity, R.color.bg_white);//以颜色为标准填充状态栏到标题栏
        StatusBarUtil.setStatusBarDarkTheme(activity, true);//设置状态栏浅色模式

        mGuid = getIntent().getStringExtra("guid");

        //设置是否支持上拉下拉
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);

        //设置刷新标签
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");

        //绑定刷新监听器
        mPullRefreshListView.setOnRefreshListener(new ReportPoliceRefreshListener(this));

        //设置监听器
        mListView = mPullRefreshListView.getRefreshableView();
        mAdapter = new ReportPoliceAdapter(context);
        mAdapter.setOnItemClickListener(this);
        mListView.setAdapter(mAdapter);

        //加载效果
        showLoading("加载中...");
        rLoad();
    }

    /**
     * 类说明：获取警务列表数据
     *
     */
    final void loadData() {
        try {
            //服务地址
            String url = server.buildServiceUrl(manager.getSession().getKey(), "getpolice");

            //请求头
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> params = new HashMap<>();
            params.put("Header", header);
            // The Guid in the request body is taken from the session.
            params.put("Guid", manager.getSession().getGuid());
            params.put("ClientAppType", "YOUR_CLIENT_APP_TYPE_GUID");

            // The map is serialized with Gson and reparsed into the JSONObject that the request
            // takes; any failure here falls into the catch.
            JSONObject jsonParams = new JSONObject(gson.toJson(params));
            LogUtil.log(jsonParams.toString());
            GsonJsonRequest<PoliceWrapResultsBean> request = new GsonJsonRequest<>(
                    url,//服务地址
                    PoliceWrapResultsBean.class,//解析Bean
                    jsonParams,//提交Json数据
                    new ReportPoliceResponseListener(this),//成功监听器
                    new ReportPoliceErrorListener(this));//失败监听器
            // The request is only queued here, and the reply reaches the listeners later.
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");//Toast提示
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_police);
        ButterKnife.bind(this);

        init();//初始化方法
    }

    /**
     * 条目点击事件
     */
    @Override
    public void onItemClick(View view, int position) {
        // Every selection flag is cleared first, so exactly one entry is marked after the tap:
        // tapping row 2 after row 0 leaves only row 2 selected.
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelect(false);
        }
        mList.get(position).setSelect(true);
        mAdapter.notifyDataSetChanged();

        // Returns result code 122 with the tapped PoliceBean under the key "bean"; putExtra
        // accepts the bean only because PoliceBean is Serializable or Parcelable.
        setResult(122, new Intent().putExtra("bean", mList.get(position)));
        finish();
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        finish();
    }

    /**
     * 重新加载数据
     */
    public void rLoad() {
        // mList is emptied before the request so that new results are not added after the old
        // ones.
        mList.clear();
        loadData();
    }
}
