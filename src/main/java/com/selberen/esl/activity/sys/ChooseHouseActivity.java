/*
 * Lets the user pick one house unit in a building and returns it to the screen that started this
 * one. onCreate wires the views and a list whose pull gesture is switched off, then calls rLoad.
 * rLoad resets paging and the shared mList and calls searchMyPark. searchMyPark posts a JSON body
 * to the getlisthouse service; the body holds a login header and the parkId and buildId intent
 * extras, and the reply and error listeners receive this activity. A row tap reads mList at the
 * tapped position, so mList must stay in step with the adapter's rows.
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
import com.selberen.esl.adapter.list.HouseUnitAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.house.HouseBean;
import com.selberen.esl.bean.house.HouseResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class ChooseHouseActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener, View.OnClickListener {
    private ImageView ivBack;
    private Button bLoad;
    private LinearLayout llNoData;
    PullToRefreshListView mPullRefreshListView;
    ListView mListView;
    HouseUnitAdapter mAdapter;
    /**
     * Rows behind the list. rLoad clears it before each reload, and onItemClick indexes it by the
     * tapped position.
     */
    List<HouseBean> mList = new ArrayList<>();
    private PageBean page = new PageBean();
    private Gson gson = new Gson();
    /**
     * Current page number; rLoad sets it back to 1 and copies it into page.
     */
    private int pageNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_search_activity);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        bLoad = (Button) findViewById(R.id.b_load);
        llNoData = (LinearLayout) findViewById(R.id.ll_nodata);
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.my_house_list);
        ivBack.setOnClickListener(this);
        bLoad.setOnClickListener(this);
        // Paging state: 20 rows per page, starting at page 1, with the last page not yet reached.
        page.setRows(20);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);

        // Pulling to refresh is switched off here, so the gesture does not trigger the labels and
        // refresh listener set below.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        mPullRefreshListView.setOnRefreshListener(new HousePullRefreshListener(this));
        mListView = mPullRefreshListView.getRefreshableView();
        mAdapter = new HouseUnitAdapter(context);
        mAdapter.setOnItemClickListener(this);
        mListView.setAdapter(mAdapter);
        showLoading("加载中...");
        rLoad();
    }

    /**
     * Restarts from the first page. The counter is reset and mList is emptied, and the adapter is
     * notified so the old rows disappear before the new request goes out.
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
        // Builds a label from unit, floor and number: unit 2, layer 5, number 301 gives 2单元5层301号.
        // The label and the house guid are returned with result code 160.
        data.putExtra("houseName", mList.get(position).getUnitNo() + "单元" + mList.get(position).getLayer()
                + "层" + mList.get(position).getNumber() + "号");
        data.putExtra("houseId", mList.get(position).getGuid());
        setResult(160, data);
        finish();
    }

    private void searchMyPark() {
        showLoading("加载中...");
        try {
            // The session key goes into both the URL and the header. Any exception while building
            // the request, such as one thrown when no session exists, is caught below and shown as
            // a toast, and no request is queued.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "getlisthouse");
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("Header", header);
            // Park and building ids come from the intent that started this screen; a missing extra
            // gives null.
            param.put("ParkID",getIntent().getStringExtra("parkId"));
            param.put("BuildID",getIntent().getStringExtra("buildId"));
            // Gson turns the map, header bean included, into JSON text, which is then parsed into
            // the JSONObject that GsonJsonRequest takes.
            JSONObject jsonObject = new JSONObject(gson.toJson(param));
            Logger.d((Object) jsonObject.toString());
            GsonJsonRequest<HouseResultsBean> req = new GsonJsonRequest<HouseResultsBean>(url, HouseResultsBean.class,
                    jsonObject, new HouseListResponseListener(this), new HouseErrorListener(this));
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
