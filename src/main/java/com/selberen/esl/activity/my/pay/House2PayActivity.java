/*
 * Lists the user's houses in a pull-to-refresh list, and each row's button opens PayActivity for
 * that house. initView wires the views and issues the first loadData call, which posts the page,
 * park id and user id to the "myhouse" service. HouseListResponseListener and
 * HouseListErrorListener handle the replies. The reload button and rLoad reset paging to page 1
 * and clear the list before loading again. The PageBean is shared state: it is serialized on every
 * request, so its page number must be set before loadData runs.
 */
package com.selberen.esl.activity.my.pay;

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
import com.selberen.esl.adapter.list.HouseAdapter2;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.house.HouseBean;
import com.selberen.esl.bean.house.HouseWrapResultsBean;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class House2PayActivity extends BaseActivity implements View.OnClickListener, BaseListAdapter.OnViewClickListener {
  HouseAdapter2 adapter;
  private Button bLoad;
  List<HouseBean> data;
  private ImageView ivBack;
  ListView listView;
  LinearLayout llNoData;
  PullToRefreshListView mPullRefreshListView;
  /**
   * Current page, copied into page before each request; rLoad puts it back to 1.
   */
  int pageNumber = 1;

  /**
   * Serialized as "Page" in every request: onCreate sets 20 rows, page 1 and lastPage false.
   */
  PageBean page = new PageBean();

  private Gson gson = new Gson();

  private void initView() {
    this.ivBack = ((ImageView)findViewById(R.id.ivBack));
    this.llNoData = ((LinearLayout)findViewById(R.id.llNoData));
    this.bLoad = ((Button)findViewById(R.id.bLoad));
    this.ivBack.setOnClickListener(this);
    this.bLoad.setOnClickListener(this);
    this.mPullRefreshListView = ((PullToRefreshListView)findViewById(R.id.typhoon_list));
    // BOTH lets the list be pulled from the top and from the bottom; HousePullRefreshListener
    // decides what each pull does.
    this.mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
    this.mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
    this.mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
    this.mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
    this.mPullRefreshListView.setOnRefreshListener(new HousePullRefreshListener(this));
    this.listView = this.mPullRefreshListView.getRefreshableView();
    this.data = new ArrayList<HouseBean>();
    this.adapter = new HouseAdapter2(this.context);
    // Row button taps come back through onClick(View, int), with the row position.
    this.adapter.setOnViewClickListener(this);
    this.adapter.setButtonText("缴费管理");
    this.listView.setAdapter(this.adapter);
    showLoading("加载中...");
    // The first load is started here, so the page setup in onCreate has to be done before initView
    // is called.
    loadData();
  }

  final void loadData() {
    try {
      String url = server.buildServiceUrl(manager.getSession().getKey(),
              "myhouse");

      Map params = new HashMap();
      params.put("Page", this.page);
      params.put("ParkID", manager.getParkBean().getGuid());
      params.put("UserInfoID", manager.getSession().getGuid());

      // The map goes through Gson and is then parsed into org.json, because the request takes a
      // JSONObject body.
      JSONObject paramsObject = new JSONObject(gson.toJson(params));
      LogUtil.debug(paramsObject.toString());

      GsonJsonRequest<HouseWrapResultsBean> request = new GsonJsonRequest(url, HouseWrapResultsBean.class, paramsObject, new HouseListResponseListener(this), new HouseListErrorListener(this));
      reqQueue.addRequest(request);
    } catch (Exception e) {
      e.printStackTrace();
      showToast("数据异常");
    }

  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      default:
        break;
      case R.id.ivBack:
        finish();
        break;
      // Reload shows the loading indicator and restarts from page 1.
      case R.id.bLoad:
        showLoading("加载中...");
        rLoad();
    }

  }

  @Override
  public void onClick(View view, int position) {
    // The position indexes data, so data has to stay in step with what the adapter shows.
    Intent intent = new Intent(this.context, PayActivity.class);
    intent.putExtra("houseID", this.data.get(position).getGuid());
    startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_house2pay);
    // Paging has to be set up before initView, because initView sends the first request straight
    // away.
    this.page.setRows(20);
    this.page.setPageNumber(pageNumber);
    this.page.setLastPage(false);
    initView();
  }

  /**
   * Resets to page 1, empties the list and tells the adapter before fetching, so the old rows are
   * gone while the new page loads.
   */
  public void rLoad() {
    this.pageNumber = 1;
    this.page.setPageNumber(this.pageNumber);
    this.data.clear();
    this.adapter.notifyDataSetChanged();
    loadData();
  }
}
