/*
 * Shows a pull-to-refresh list of entries near the device, filtered by a category. On create it
 * wires the views, sets up a 100-row first page and starts a one-shot location request once
 * location permissions are held; a valid fix stores latitude and longitude and then loads the
 * category list. loadData sends the page, category and position to the shangpulist service, and
 * ShangPuListResponseListener appends the rows and advances pageNumber, while rLoad restarts from
 * page one. Pulling down calls rLoad, pulling up calls loadData, and tapping a row opens
 * ShangPuDetailActivity with that row's bean.
 */
package com.selberen.esl.activity.home.shangpu;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.OrgListAdapter;
import com.selberen.esl.adapter.list.ShangPuAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.org.OrgBean;
import com.selberen.esl.bean.org.OrgResultsBean;
import com.selberen.esl.bean.shangpu.ShangPuInfoBean;
import com.selberen.esl.bean.shangpu.ShangPuResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class ShangPuActivity extends BaseActivity implements View.OnClickListener, BaseListAdapter.OnItemClickListener {

    /**
     * Holds rows gathered across pages; the adapter is given this list, and onItemClick indexes it
     * by row position.
     */
    ArrayList<ShangPuInfoBean> mList = new ArrayList<>();
    ShangPuAdapter mAdapter;
    PullToRefreshListView mPullRefreshListView;
    ListView mListView;
    LinearLayout llNoData;//暂无数据显示
    private ImageView ivBack;
    private Button bLoad;
    PopupWindow mTypePopupWindow;
    private RelativeLayout rlType;
    /**
     * Categories shown in the type popup; showTypePopupWindow reads whatever this list holds when
     * the popup opens.
     */
    List<OrgBean> data = new ArrayList<>();
    //location handle
    private LocationClient mLocationClient;
    /**
     * These stay 0.0 until a valid fix arrives, and loadData sends them as strings either way.
     */
    private double mLatitude;
    private double mLongitude;
    private PopupWindow mLocationPopupWindow;
    private ShangPuLocationListener mMyLocationListener;

    /**
     * Must run after init creates mLocationClient and before the client starts; the address option
     * matters because onReceiveLocation rejects fixes with an empty address.
     */
    private void InitLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
//可选，设置定位模式，默认高精度LocationMode.Hight_Accuracy：高精度;
// LocationMode. Battery_Saving：低功耗；LocationMode. Device_Sensors：仅使用设备；
        option.setCoorType("bd09ll");
//可选，设置返回经纬度坐标类型，默认gcj02
//gcj02：国测局坐标；bd09ll：百度经纬度坐标；bd09：百度墨卡托坐标；海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setScanSpan(0);
//可选，设置发起定位请求的间隔，int类型，单位ms
// 如果设置为0，则代表单次定位，即仅定位一次，默认为0
//如果设置非0，需设置1000ms以上才有效
        option.setIsNeedAddress(true);
//需要返回地址信息
        mLocationClient.setLocOption(option);
    }

    private void init() {
        // The category starts as the ESL_SJFL dictionary guid, the same value loadOrg sends to
        // fetch the category list.
        CategoryID = manager.getDictionaryGuid("ESL_SJFL");
        ivBack.setOnClickListener(this);
        // Each list request asks for 100 rows, starting at pageNumber 1.
        page.setRows(100);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);
        bLoad.setOnClickListener(this);
        rlType.setOnClickListener(this);
        // BOTH enables pulling down and pulling up; ShangPuRefreshListener maps these to rLoad and
        // loadData.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        mPullRefreshListView.setOnRefreshListener(new ShangPuRefreshListener(this));
        mListView = mPullRefreshListView.getRefreshableView();
        mAdapter = new ShangPuAdapter(context);
        mAdapter.setOnItemClickListener(this);
        mListView.setAdapter(mAdapter);

        // The client and its listener must exist before location() runs, because a held permission
        // starts the client at once.
        mLocationClient = new LocationClient(getApplicationContext());
//声明LocationClient类
        mMyLocationListener = new ShangPuLocationListener();
        mLocationClient.registerLocationListener(mMyLocationListener);
//注册监听函数
        InitLocation();
//初始化位置
        location();
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        bLoad = findViewById(R.id.b_load_more);
        llNoData = findViewById(R.id.ll_no_data);
        rlType = findViewById(R.id.rl_type);
        mPullRefreshListView = findViewById(R.id.pullrv_shangpu_list);
    }

    private Gson gson = new Gson();
    int pageNumber = 1;
    String CategoryID = "";

    /**
     * Builds a body of Header, Page, CategoryID, Longitude, Latitude and a Distance of 10000, then
     * queues the request. A reply goes to ShangPuListResponseListener and a failure to
     * LoadErrorListener. page carries the current pageNumber, so repeated calls move forward one
     * page for each successful reply.
     */
    final void loadData() {
        try {
            // With no session, the URL and the header both use a fixed key in place of the session
            // key.
            String url = server.buildServiceUrl(manager.getSession() == null ? "00000000-0000-0000-0000-000000000000" :
                    manager.getSession().getKey(), "shangpulist");
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession() == null ? "00000000-0000-0000-0000-000000000000" :
                    manager.getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> bodyMap = new HashMap<>();
            bodyMap.put("Header", headerBean);
            bodyMap.put("Page", page);
            bodyMap.put("CategoryID", CategoryID);
            bodyMap.put("Longitude", mLongitude + "");
            bodyMap.put("Latitude", mLatitude + "");
            bodyMap.put("Distance", 10000);
            // Gson serializes the map and JSONObject parses it again; any error in building the
            // request lands in the catch, which shows a toast and sends nothing.
            JSONObject jsonObject = new JSONObject(gson.toJson(bodyMap));
            GsonJsonRequest<ShangPuResultsBean> request = new GsonJsonRequest<>(url, ShangPuResultsBean
                    .class, jsonObject, new ShangPuListResponseListener(this)
                    , new LoadErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * Fetches the category list for the ESL_SJFL guid under a fixed key; the reply goes to
     * CategoryLoadListener and a failure to CategoryErrorListener.
     */
    private void loadOrg() {
        String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "getlistall");
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("Guid", manager.getDictionaryGuid("ESL_SJFL"));
        GsonRequest<OrgResultsBean> request = new GsonRequest<>(url, server.buildParams(bodyMap), OrgResultsBean.class,
                new CategoryLoadListener(this), new CategoryErrorListener(this));
        reqQueue.addRequest(request);
    }

    /**
     * Builds a new popup on every call from the current data list. It is focusable, and it drops
     * down from parent, offset downward by dp90.
     */
    private void showTypePopupWindow(View parent) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.popup_org, null);
        ListView listView = (ListView) contentView.findViewById(R.id.lv_org);
        // This local adapter shadows the mAdapter field, so the main list adapter is left
        // untouched.
        OrgListAdapter mAdapter = new OrgListAdapter(context);
        listView.setAdapter(mAdapter);
        mAdapter.setData(data);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new CategoryClickListener(this));
        mTypePopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置PopupWindow以外部分可触摸
        mTypePopupWindow.setTouchable(true);
        mTypePopupWindow.setTouchInterceptor(new TouchLogListener(this));
        mTypePopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_trans));
        mTypePopupWindow.showAsDropDown(parent, 0,
                (int) getResources().getDimension(R.dimen.dp90));
        mTypePopupWindow.setOnDismissListener(new PopupDismissListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_type:
                showTypePopupWindow(rlType);
                break;
            // Load more shows the loader and then calls rLoad, which starts again from page one.
            case R.id.b_load_more:
                showLoading("加载中...");
                rLoad();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shangpu);
        initView();
        init();
    }

    @Override
    protected void onDestroy() {
        // The listener is unregistered and the client stopped before super.onDestroy, so the
        // client holds no callback into this activity after it ends.
        mLocationClient.unRegisterLocationListener(mMyLocationListener);
        mLocationClient.stop();
        super.onDestroy();
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent mIntent = new Intent(context, ShangPuDetailActivity.class);
        // The key "bean" must match the one ShangPuDetailActivity reads, and that activity reads
        // it back with getSerializableExtra.
        mIntent.putExtra("bean", mList.get(position));
        startActivity(mIntent);
    }

    /**
     * Resets to page 1 and clears the list. It notifies the adapter before sending the request so
     * the old rows disappear at once, and the reply then appends to an empty list.
     */
    public void rLoad() {
        pageNumber = 1;
        page.setPageNumber(pageNumber);
        mList.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
    }

    /**
     * Sent with every list request; the response listener replaces it with the page object from
     * each successful reply.
     */
    PageBean page = new PageBean();

    public class ShangPuLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // The 定位中 loader is hidden in every case; on success a new loader is shown for the
            // category request.
            hideLoading();
            // A fix counts only if it is non-null, is not a server error and has a non-empty
            // address, and neither coordinate is Double.MIN_VALUE or 0.
            if (location != null && location.getLocType() != BDLocation.TypeServerError
                    && !StringUtils.isEmpty(location.getAddrStr())
                    && location.getLatitude() != Double.MIN_VALUE
                    && location.getLongitude() != Double.MIN_VALUE
                    && location.getLatitude() != 0
                    && location.getLongitude() != 0) {
                LogUtil.log("latitude=" + location.getLatitude()
                        + "|longitude=" + location.getLongitude() + "|address="
                        + location.getAddrStr());
                mLatitude = location.getLatitude();
                mLongitude = location.getLongitude();
                showLoading("加载中...");
                loadOrg();
            } else {
// 服务端定位失败
                if (location != null && location.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(context, "服务端定位失败，请您检查是否禁用获取位置信息权限，尝试重新请求定位。", Toast.LENGTH_LONG).show();
                }
                LogUtil.log("百度定位失败");
            }
            // With a scan span of 0, stopping here after every callback means each start yields at
            // most one handled fix.
            mLocationClient.stop();
        }
    }

    private void startLocationClient() {
        showLoading("定位中...");
        mLocationClient.start();
    }

    /**
     * Starts locating only when both fine and coarse permissions are held; otherwise it asks for
     * both under request code 200, which onRequestPermissionsResult matches.
     */
    public void location() {
        boolean isPermission = selfPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        boolean isPermission2 = selfPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (isPermission && isPermission2) {
            startLocationClient();
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission
                            .ACCESS_COARSE_LOCATION},
                    200);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == 200) {
            // Only the first result, fine location, is checked; a denial calls getPermission with
            // a prompt.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocationClient();
            } else {
                getPermission("请授权APP获取位置信息权限！");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
