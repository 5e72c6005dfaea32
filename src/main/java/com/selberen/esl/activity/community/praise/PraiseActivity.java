/*
 * Shows a paged, pull-to-refresh list of praise entries for the session user and current park.
 * onCreate sets a 20-row first page, and initView wires the views, shows loading and issues the
 * first loadData(). loadData() sends the shared page object with the session and park ids, and
 * PraiseListListener or PraiseListErrorListener takes the response. rLoad() starts over from page
 * 1 with an empty list, while tapping a row opens PraiseDetailActivity for that entry. Leaving
 * through the back icon or the back key returns result code 162.
 */
package com.selberen.esl.activity.community.praise;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.selberen.esl.adapter.list.PraiseListAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.praise.PraiseBean;
import com.selberen.esl.bean.praise.PraiseResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class PraiseActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener, View.OnClickListener {

    PullToRefreshListView mPullRefreshListView;
    ListView listView;
    LinearLayout llNoData;
    PraiseListAdapter adapter;
    List<PraiseBean> data;
    /**
     * Page counter that starts at 1. rLoad() resets it and writes it into page.
     */
    int pageNumber = 1;
    /**
     * Paging state that loadData() sends as "Page". onCreate fills in its rows, page number and
     * last-page flag before the first request.
     */
    PageBean page = new PageBean();

    private ImageView ivBack;
    private Button bLoad;
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_praise);
        page.setRows(20);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);
        initView();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        llNoData = (LinearLayout) findViewById(R.id.ll_no_data);
        bLoad = (Button) findViewById(R.id.b_load);
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.lv_list);

        ivBack.setOnClickListener(this);
        bLoad.setOnClickListener(this);

        // BOTH enables pulling down from the top and pulling up from the bottom, and both gestures
        // are delivered to PraiseRefreshListener.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        mPullRefreshListView.setOnRefreshListener(new PraiseRefreshListener(this));

        listView = mPullRefreshListView.getRefreshableView();
        // data starts empty and is not passed to the adapter here. onItemClick indexes it by
        // adapter position, so it has to stay in the adapter's order.
        data = new ArrayList<>();
        adapter = new PraiseListAdapter(context);
        adapter.setOnItemClickListener(this);
        listView.setAdapter(adapter);

        showLoading("加载中...");
        loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // This uses the same result code as the back key in onKeyDown.
                setResult(162);
                finish();
                break;
            case R.id.b_load:
                // The reload button shows loading and restarts from the first page.
                showLoading("加载中...");
                rLoad();
                break;
        }
    }

    public void rLoad() {
        // The counter is reset, data is cleared and the adapter is notified before loadData(), so
        // the first page is requested for an empty list.
        pageNumber = 1;
        page.setPageNumber(pageNumber);
        data.clear();
        adapter.notifyDataSetChanged();
        loadData();
    }


    final void loadData() {
        try {
            // The service URL is built from the session key and the "praiselist" method name.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "praiselist");

            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> mMap = new HashMap<>();
            mMap.put("Page", page);
            mMap.put("Guid", manager.getSession().getGuid());
            mMap.put("ParkID", manager.getParkBean().getGuid());
            mMap.put("Header", headerBean);

            // The map goes through Gson first so the nested beans become JSON text, which is then
            // parsed into the JSONObject the request body needs. Only a JSONException is caught
            // here, so other runtime exceptions leave loadData().
            JSONObject jsonObject = new JSONObject(gson.toJson(mMap));

            Logger.d((Object) jsonObject.toString());
            GsonJsonRequest<PraiseResultsBean> request = new GsonJsonRequest<>(
                    url, PraiseResultsBean.class,
                    jsonObject,
                    new PraiseListListener(this),
                    new PraiseListErrorListener(this));
            reqQueue.addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(162);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemClick(View view, int position) {
        // data.get(position) throws if position falls outside data, so data must hold the rows the
        // adapter shows.
        Intent intent = new Intent(context, PraiseDetailActivity.class);
        intent.putExtra("bean", data.get(position));
        startActivity(intent);
    }

    /**
     * Posts the session guid and the dictionary guid for "ESL_MSG_BZ" to "setmessage".
     * PraiseReadListener and PraiseReadErrorListener take the reply.
     */
    private void setMessage() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "setmessage");

            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> mMap = new HashMap<>();
            mMap.put("Guid", manager.getSession().getGuid());
            mMap.put("CategoryID", manager.getDictionaryGuid("ESL_MSG_BZ"));

            mMap.put("Header", headerBean);

            JSONObject jsonObject = new JSONObject(gson.toJson(mMap));

            Logger.d((Object) jsonObject.toString());
            GsonJsonRequest<BaseBean> request = new GsonJsonRequest<>(
                    url, BaseBean.class,
                    jsonObject,
                    new PraiseReadListener(this),
                    new PraiseReadErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }
}
