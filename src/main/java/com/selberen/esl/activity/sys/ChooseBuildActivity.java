/*
 * Lets the user pick a building in the park whose id arrives as the "parkId" intent extra, then
 * hands the choice back to the caller. onCreate sets up a pull-to-refresh list with pulling turned
 * off and calls rLoad, which clears mList and starts searchMyPark. searchMyPark sends a JSON body
 * of a request header plus the park id, and its replies and errors go to BuildListResponseListener
 * and BuildErrorListener. Tapping a row returns that building's name and guid with result code
 * 158; the reload button runs rLoad again.
 */
package com.selberen.esl.activity.sys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.selberen.esl.adapter.list.BuildAdapter2;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.build.BuildBean;
import com.selberen.esl.bean.build.BuildResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

/**
 * @description 选择楼栋界面
 */

public class ChooseBuildActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener, OnClickListener {

    /**
     * onItemClick reads rows from here by the tapped position, so whatever fills the adapter must
     * keep this list in the same order.
     */
    List<BuildBean> mList = new ArrayList<>();
    BuildAdapter2 mAdapter;
    ListView mListView;
    PullToRefreshListView mPullRefreshListView;
    private LinearLayout llNoData;
    private ImageView ivBack;
    /**
     * Paging state is set to 20 rows starting at page 1, but the request body built in
     * searchMyPark does not include it.
     */
    private PageBean page = new PageBean();
    private Gson gson = new Gson();
    private int pageNumber = 1;
    private Button bLoad;

    private void searchMyPark() {
        showLoading("加载中...");
        try {
            // The session is used without a null check; if it is missing, the catch below turns
            // the failure into the "数据异常" toast.
            String apiUrl = server.buildServiceUrl(manager.getSession().getKey(),
                    "getlistbuilding");

            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            // The version code is sent as a decimal string, for example 12 becomes "12".
            headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> params = new HashMap<>();
            params.put("Header", headerBean);
            // The park id is read from the launching intent each time, so a reload uses the same
            // park.
            params.put("ParkID",getIntent().getStringExtra("parkId"));
            JSONObject jsonObj = new JSONObject(gson.toJson(params));
            // 请求头含登录密钥，只记录小区编号
            LogUtil.log(jsonObj.optString("ParkID"));

            GsonJsonRequest<BuildResultsBean> request = new GsonJsonRequest<>(apiUrl,
                    BuildResultsBean.class, jsonObj, new BuildListResponseListener(this),
                    new BuildErrorListener(this));

            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }

    }

    /**
     * Resets to page 1 and empties mList, notifying the adapter, before requesting, so a reload
     * does not append to old rows; mAdapter must exist first, which is why onCreate calls this
     * last.
     */
    public void rLoad() {
        pageNumber = 1;
        page.setPageNumber(pageNumber);
        mList.clear();
        mAdapter.notifyDataSetChanged();
        searchMyPark();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.b_load) {// 重新加载的按钮
            showLoading("加载中...");
            rLoad();
        } else if (viewId == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_build_list);

        ivBack = (ImageView) findViewById(R.id.iv_back);
        bLoad = (Button) findViewById(R.id.b_load);
        llNoData = (LinearLayout) findViewById(R.id.ll_no_data);
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.gv_parks);
        ivBack.setOnClickListener(this);
        bLoad.setOnClickListener(this);

        page.setRows(20);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);

        // With the mode DISABLED the list cannot be pulled, so the labels and refresh listener set
        // below only take effect if the mode is changed.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        mPullRefreshListView.setOnRefreshListener(new BuildPullRefreshListener(this));

        mListView = mPullRefreshListView.getRefreshableView();
        mAdapter = new BuildAdapter2(context);
        mAdapter.setOnItemClickListener(this);
        mListView.setAdapter(mAdapter);

        showLoading("加载中...");
        rLoad();
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent();
        intent.putExtra("buildName",mList.get(position).getName());
        intent.putExtra("buildId",mList.get(position).getGuid());
        // The caller must check for result code 158 and read the "buildName" and "buildId" extras;
        // the values come from mList at the tapped position.
        setResult(158,intent);
        finish();
    }

}
