/*
 * Lets the user pick one of their parks and returns it to the caller. onCreate sets up the list
 * with pulling switched off, then rLoad clears mList and calls searchMyPark. searchMyPark posts an
 * empty JSON object to searchmypark, with the session key in the URL. The success and error
 * listeners receive this activity. A tap reads mList at the tapped position and returns that
 * park's name and guid with result code 108.
 */
package com.selberen.esl.activity.sys;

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
import com.selberen.esl.adapter.list.ParkItemAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.park.ParkResultsBean;
import com.selberen.esl.db.Park;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class ChooseParkActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener, View.OnClickListener {
    private ImageView ivBack;
    private Button bLoad;
    private LinearLayout llNoData;
    PullToRefreshListView mPullRefreshListView;
    ListView mListView;
    ParkItemAdapter mAdapter;
    /**
     * Parks behind the rows; rLoad clears it and onItemClick indexes it.
     */
    List<Park> mList = new ArrayList<Park>();
    private PageBean page = new PageBean();
    private Gson gson = new Gson();
    private int pageNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_search_activity2);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        bLoad = (Button) findViewById(R.id.b_load);
        llNoData = (LinearLayout) findViewById(R.id.ll_nodata);
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.my_house_list);
        ivBack.setOnClickListener(this);
        bLoad.setOnClickListener(this);
        // Paging state: 20 rows per page from page 1.
        page.setRows(20);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);

        // The pull gesture is off, so the refresh listener is not reached through pulling.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        mPullRefreshListView.setOnRefreshListener(new ParkRefreshListener(this));
        mListView = mPullRefreshListView.getRefreshableView();
        mAdapter = new ParkItemAdapter(context);
        mAdapter.setOnItemClickListener(this);
        mListView.setAdapter(mAdapter);
        showLoading("加载中...");
        rLoad();
    }

    /**
     * Goes back to page one with an empty list, then queries again; notifyDataSetChanged clears
     * the visible rows at once.
     */
    public void rLoad() {
        pageNumber = 1;
        page.setPageNumber(pageNumber);
        mList.clear();
        mAdapter.notifyDataSetChanged();
        searchMyPark();
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent data = new Intent();
        // Name and guid go back under parkName and parkId with result code 108, and then the
        // screen closes.
        data.putExtra("parkName", mList.get(position).getName());
        data.putExtra("parkId",mList.get(position).getGuid());
        setResult(108, data);
        finish();
    }

    private void searchMyPark() {
        showLoading("加载中...");
        try {
            // The session key is part of the URL. A failure while building the request, such as a
            // missing session, lands in the catch and shows a toast.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "searchmypark");
            // No filters are set: the map is empty, so the body sent is {}.
            Map<String, Object> param = new HashMap<String, Object>();
            JSONObject jsonObject = new JSONObject(gson.toJson(param));
            Logger.d((Object) jsonObject.toString());
            GsonJsonRequest<ParkResultsBean> req = new GsonJsonRequest<ParkResultsBean>(url, ParkResultsBean.class,
                    jsonObject, new ParkListSuccessListener(this), new ParkListErrorListener(this));
            reqQueue.addRequest(req);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The reload button starts again from page one.
            case R.id.b_load:
                showLoading("加载中...");
                rLoad();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
