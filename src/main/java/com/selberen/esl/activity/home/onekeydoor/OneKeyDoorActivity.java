/*
 * Lists doors and opens one using a location fix. onCreate binds the views, then init sets up
 * paging, pull-to-refresh, the adapter and a location client, and starts the first load. rLoad
 * resets to page 1, clears mList and calls loadData, which posts the page to the service. Tapping
 * a row stores its position, asks for location permission when needed and starts the location
 * client. MyLocationListener then sends the open-door request with the fix for the stored row and
 * stops the client.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.selberen.esl.adapter.list.OneKeyDoorInfoAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.onekeydoor.OneKeyDoorInfoBean;
import com.selberen.esl.bean.onekeydoor.OneKeyDoorResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class OneKeyDoorActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener, View.OnClickListener {
    private Button bAdd;
    private Button bLoad;
    private ImageView ivBack;
    LinearLayout llNoData;
    OneKeyDoorInfoAdapter mAdapter;
    ListView mListView;
    public LocationClient mLocationClient;
    public MyLocationListener mMyLocationListener;
    /**
     * Rows of the list. mPosition indexes into this list when a fix arrives, and rLoad empties it.
     */
    ArrayList<OneKeyDoorInfoBean> mList = new ArrayList();
    PullToRefreshListView mPullRefreshListView;
    /**
     * Paging state sent as the Page value of every list request. init sets it to 20 rows per page.
     */
    private PageBean page = new PageBean();
    private Gson gson = new Gson();
    /**
     * Page number to request; rLoad resets it to 1.
     */
    private int pageNumber = 1;
    /**
     * The row tapped most recently. MyLocationListener uses it to choose which door to open.
     */
    private int mPosition = 0;

    /**
     * Handles each fix that startLocationClient produces. It opens the door of mList at mPosition
     * only if the fix passes every check. In every case it then stops the client, if the client is
     * started, so the next row tap starts it again.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            OneKeyDoorActivity.this.hideLoading();
            // A fix is rejected when it is missing, when its type is TypeServerError, when it has no address,
            // or when either coordinate is Double.MIN_VALUE or 0.0; only TypeServerError gets a toast.
            if (location == null || location.getLocType() == BDLocation.TypeServerError || StringUtils.isEmpty(location.getAddrStr()) || location.getLatitude() == Double.MIN_VALUE || location.getLongitude() == Double.MIN_VALUE || location.getLatitude() == 0.0d || location.getLongitude() == 0.0d) {
                if (location != null && location.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(OneKeyDoorActivity.this.context, "服务端定位失败，请您检查是否禁用获取位置信息权限，尝试重新请求定位。", Toast.LENGTH_LONG).show();
                }
                LogUtil.d("百度定位失败");
                OneKeyDoorActivity.this.hideLoading();
            } else {
                LogUtil.d("latitude=" + location.getLatitude() + "|longitude=" + location.getLongitude() + "|address=" + location.getAddrStr());
                // The door comes from mPosition, which was stored when the row was tapped, so a
                // fix that arrives later still targets that row.
                OneKeyDoorActivity.this.OpenDoor(OneKeyDoorActivity.this.mList.get(OneKeyDoorActivity.this.mPosition), Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude()));
            }
            if (OneKeyDoorActivity.this.mLocationClient != null && OneKeyDoorActivity.this.mLocationClient.isStarted()) {
                OneKeyDoorActivity.this.mLocationClient.stop();
            }
        }
    }

    /**
     * Configures high-accuracy fixes in bd09ll coordinates, with a street address, which
     * MyLocationListener requires. A scan span of 0 asks for a single fix per start rather than
     * periodic ones.
     */
    private void InitLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        this.mLocationClient.setLocOption(option);
    }

    /**
     * Posts the coordinates, the door's name and guid, and the device id as JSON to the
     * onekeyopendoor service URL built with the session key. The reply goes to
     * OpenDoorResponseListener and failures go to OneKeyDoorOpenErrorListener.
     */
    private void OpenDoor(OneKeyDoorInfoBean bean, Double latitude, Double longitude) {
        try {
            String url = this.server.buildServiceUrl(this.manager.getSession().getKey(), "onekeyopendoor");
            Map<String, String> map = new HashMap();
            // Concatenating with an empty string turns each Double into its toString form, so
            // 116.4 is sent as "116.4".
            map.put("Longitude", longitude + "");
            map.put("Latitude", latitude + "");
            map.put("DoorName", bean.getName());
            map.put("DoorID", bean.getGuid());
            map.put("IMEI", DeviceInfo.getDeviceId(this.context));
            // The map is serialized by Gson and parsed back into a JSONObject, because
            // GsonJsonRequest takes a JSONObject body.
            JSONObject jsonObject = new JSONObject(this.gson.toJson(map));
            LogUtil.d(jsonObject.toString());
            this.reqQueue.addRequest(new GsonJsonRequest(url, BaseBean.class, jsonObject, new OpenDoorResponseListener(this), new OneKeyDoorOpenErrorListener(this)));
        } catch (Exception e) {
            e.printStackTrace();
            showToast("开门失败");
        }
    }

    /**
     * Must run after initView, because it dereferences the views bound there.
     */
    private void init() {
        this.ivBack.setOnClickListener(this);
        this.bAdd.setOnClickListener(this);
        // Requests start at page 1, with 20 rows, and are not marked as the last page.
        this.page.setRows(20);
        this.page.setPageNumber(this.pageNumber);
        this.page.setLastPage(false);
        this.bLoad.setOnClickListener(this);
        // BOTH enables pulling down and pulling up; OneKeyDoorRefreshListener decides what each
        // pull does.
        this.mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        this.mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        this.mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        this.mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        this.mPullRefreshListView.setOnRefreshListener(new OneKeyDoorRefreshListener(this));
        // The adapter is set on the inner ListView returned by getRefreshableView, not on the
        // wrapper.
        this.mListView = this.mPullRefreshListView.getRefreshableView();
        this.mAdapter = new OneKeyDoorInfoAdapter(this.context);
        this.mAdapter.setOnItemClickListener(this);
        this.mListView.setAdapter(this.mAdapter);
        this.mLocationClient = new LocationClient(getApplicationContext());
        this.mMyLocationListener = new MyLocationListener();
        // The listener is registered before any start, so the first fix after a tap reaches
        // MyLocationListener.
        this.mLocationClient.registerLocationListener(this.mMyLocationListener);
        InitLocation();
        showLoading("加载中...");
        rLoad();
    }

    private void initView() {
        this.ivBack = (ImageView) findViewById(R.id.iv_back);
        this.bAdd = (Button) findViewById(R.id.b_add);
        this.bLoad = (Button) findViewById(R.id.b_load);
        this.llNoData = (LinearLayout) findViewById(R.id.ll_no_data);
        this.mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.ptrlv_list);
    }

    /**
     * Sends the current page object, wrapped as Page, to the onekeydoor service. Results go to
     * OneKeyDoorListResponseListener and failures to OneKeyDoorListErrorListener. It is package
     * visible so listeners in this package can call it.
     */
    final void loadData() {
        try {
            String url = this.server.buildServiceUrl(this.manager.getSession().getKey(), "onekeydoor");
            Map<String, Object> map = new HashMap();
            map.put("Page", this.page);
            JSONObject jsonObject = new JSONObject(this.gson.toJson(map));
            LogUtil.d(jsonObject.toString());
            this.reqQueue.addRequest(new GsonJsonRequest(url, OneKeyDoorResultsBean.class, jsonObject, new OneKeyDoorListResponseListener(this), new OneKeyDoorListErrorListener(this)));
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    private void startLocationClient() {
        this.mLocationClient.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_key_door);
        initView();
        init();
    }

    /**
     * The client is stopped whenever the activity stops, and the next row tap starts it again.
     */
    @Override
    public void onStop() {
        this.mLocationClient.stop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        this.mLocationClient.stop();
        super.onDestroy();
    }

    /**
     * Resets pageNumber and page to 1 and clears mList before loading, so a reload replaces rows
     * instead of appending to them. The adapter is notified of the cleared list right away.
     */
    public void rLoad() {
        this.pageNumber = 1;
        this.page.setPageNumber(this.pageNumber);
        this.mList.clear();
        this.mAdapter.notifyDataSetChanged();
        loadData();
    }

    /**
     * When both fine and coarse location are already granted, the client starts at once. Otherwise
     * permission is requested with code 100, and onRequestPermissionsResult starts the client if
     * it is granted.
     */
    @Override
    public void onItemClick(View view, int position) {
        showLoading("加载中...");
        boolean isSystemLocationED = selfPermissionGranted("android.permission.ACCESS_FINE_LOCATION");
        boolean isSystemLocationNetwork = selfPermissionGranted("android.permission.ACCESS_COARSE_LOCATION");
        if (isSystemLocationED && isSystemLocationNetwork) {
            startLocationClient();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 100);
        }
        // Stored for MyLocationListener, which reads it only when a fix arrives after this call.
        this.mPosition = position;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request 100 is handled here. A first grant result of 0, which is
        // PERMISSION_GRANTED, starts the location client. Any other value, or an empty result
        // array, prompts through getPermission instead.
        if (requestCode == 100) {
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                getPermission("请授权APP获取位置信息权限！");
            } else {
                startLocationClient();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.b_add:
                startActivity(new Intent(this.context, OneKeyDoorHistoryActivity.class));
                return;
            case R.id.b_load:
                showLoading("加载中...");
                rLoad();
                return;
            case R.id.iv_back:
                finish();
                return;
            default:
                return;
        }
    }
}
