/*
 * Lets the user pick a park from a Baidu map screen and returns the choice to the caller. init()
 * wires the views and starts a single location fix once location permission is held.
 * MyLocationListener centres the map on that fix and queries the "searchpark" service by
 * coordinates, and the search button queries it by a typed name. Results, stored history
 * (manager.getParks()) and the user's jurisdictions appear in three tabs that share one layout.
 * Tapping an entry builds a ParkBean and may store it in manager and the "history" preferences and
 * send a "switchpark" request. It then finishes with result code 108 and extras parkName and
 * parkId.
 */
package com.selberen.esl.activity.sys;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.MainActivity;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.SearchParkMyAdapter;
import com.selberen.esl.adapter.list.ParkAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.park.ParkBean;
import com.selberen.esl.bean.park.ParkResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.db.Jurisdiction;
import com.selberen.esl.db.Park;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.orhanobut.logger.Logger;

/**
 * All the view, list, marker and map-status callbacks arrive in this one object, so they share the
 * tab state in isPark and isMy and the lists data, dataHistory and dataMy.
 */
public class SearchParkActivityOld extends BaseActivity implements View.OnClickListener, BaseListAdapter.OnViewClickListener, BaiduMap.OnMarkerClickListener, BaiduMap.OnMapStatusChangeListener, BaseListAdapter.OnItemLongClickListener {
    /**
     * Created and registered on mLocationClient in init(), so each fix is delivered here.
     */
    public MyLocationListener mMyLocationListener;
    private MapView mMapView = null;
    BaiduMap mBaiduMap;
    SharedPreferences sp;

    private List<String> mJurisdictionList = new ArrayList<>();

    /**
     * Both flags come from the launching intent's extras in init(). They decide whether a
     * selection is stored and switched on the server, and whether MainActivity is opened
     * afterwards.
     */
    private boolean changePark = false;
    private boolean goMain = false;

    ImageView ivBack, ivClean;
    EditText etKey;
    private Button bSearch;
    LinearLayout llNOData;
    TextView tvNOData, tvParkAdd, tvParkAdd1;
    ListView listView, listViewMy;
    /**
     * data holds the rows from the last search or from a park added on the web page. dataHistory
     * is reloaded from manager each time the history tab is opened.
     */
    List<Park> data, dataHistory;
    List<Jurisdiction> dataMy;
    ParkAdapter adapter;
    private SearchParkMyAdapter adapterMy;
    private LinearLayout llPark;
    private LinearLayout llHistory;
    private LinearLayout llMy;
    TextView tvMy, tvHistory, tvPark, tvMyLine, tvHistoryLine, tvParkLine;
    /**
     * Set to true before each location start and after a map drag triggers a search;
     * onMapStatusChangeFinish only searches while it is false.
     */
    boolean isMoving = true;
    private TextView tvStartLocation;

    /**
     * Set in init() to 100 rows, page 1, not last page.
     */
    private PageBean page = new PageBean();
    private Gson gson = new Gson();
    private int pageNumber = 1;
    public LocationClient mLocationClient;
    private BitmapDescriptor bitmap;
    /**
     * True only while the "my" tab is shown; onClick(View, int) then reads dataMy instead of the
     * park lists.
     */
    boolean isMy = false;
    /**
     * Tab index: 0 is search results, 1 is history, 2 is "my". It picks which list an item tap
     * indexes into, and long-press delete is offered only for 1.
     */
    int isPark = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_park_new);
        // initView() must run first because init() calls setAdapter and setOnClickListener on the
        // views it finds; reversing the order would throw a NullPointerException.
        initView();
        init();
    }


    @Override
    public void onDestroy() {
        // Location is stopped and the location layer turned off before the marker bitmap is
        // recycled and the MapView destroyed. The map is released last, after everything that
        // draws on it.
        mLocationClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        bitmap.recycle();
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The MapView must be told of pause and resume, so these calls forward the activity
        // lifecycle to it.
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onStop() {
        // Stopping here keeps the client from running while the screen is hidden. It only restarts
        // through init() or a tap on tv_start_location.
        mLocationClient.stop();
        super.onStop();
    }


    private void init() {
        page.setRows(100);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);

        // The "history" preferences receive ParkBeanId and ParkBeanName each time a selection is
        // stored.
        sp = getSharedPreferences("history", Activity.MODE_PRIVATE);

        Intent intent = getIntent();
        goMain = intent.getBooleanExtra("goMain", false);
        changePark = intent.getBooleanExtra("changePark", false);

        data = new ArrayList<>();
        dataHistory = new ArrayList<>();
        dataMy = new ArrayList<>();
        // One ParkAdapter serves both the results tab and the history tab by swapping its data.
        // SearchParkMyAdapter serves the "my" tab only.
        adapter = new ParkAdapter(context);
        adapterMy = new SearchParkMyAdapter(context);
        adapter.setOnViewClickListener(this);
        adapter.setOnItemLongClickListener(this);
        adapterMy.setOnViewClickListener(this);
        listView.setAdapter(adapter);
        listViewMy.setAdapter(adapterMy);

        ivClean.setOnClickListener(this);
        bSearch.setOnClickListener(this);
        llPark.setOnClickListener(this);
        llHistory.setOnClickListener(this);
        llMy.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvParkAdd.setOnClickListener(this);
        tvParkAdd1.setOnClickListener(this);
        etKey.setOnKeyListener(new SearchKeyListener(this));

        // Valid only after initView() has found bmapView. The layer, marker listener and
        // map-status listener are set before any location fix can arrive.
        mBaiduMap = mMapView.getMap();
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setOnMarkerClickListener(this);
        mBaiduMap.setOnMapStatusChangeListener(this);
        // One shared marker icon, used for every marker in setMark() and recycled in onDestroy().
        bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_point1);

        tvStartLocation.setOnClickListener(this);
        mLocationClient = new LocationClient(getApplicationContext());
        mMyLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(mMyLocationListener);
        // Options must be set on the client before start(), so this runs ahead of the permission
        // check that may start it.
        InitLocation();
        boolean locationGranted = selfPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        boolean locationGranted2 = selfPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        // If either permission is missing, both are requested with code 100. The answer comes back
        // in onRequestPermissionsResult, which starts location if granted.
        if (!locationGranted || !locationGranted2) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
        } else {
            isMoving = true;
            startLocationClient();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 100 is handled here; other codes go to the superclass. Only the first result
        // decides, and that is fine location because it comes first in the requested array.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                startLocationClient();
            else getPermission("请授权APP获取位置信息权限！");
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void InitLocation() {
        LocationClientOption option = new LocationClientOption();
        // High accuracy, bd09ll coordinates, a single fix (scan span 0) and an address string. The
        // listener relies on that address and rejects fixes without it.
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置定位模式，默认高精度//LocationMode.Hight_Accuracy：高精度；// LocationMode. Battery_Saving：低功耗；//  LocationMode. Device_Sensors：仅使用设备；
        option.setCoorType("bd09ll");
        //可选，设置返回经纬度坐标类型，默认gcj02//gcj02：国测局坐标；//bd09ll：百度经纬度坐标；//bd09：百度墨卡托坐标；//海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setScanSpan(0);
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
    }

    /**
     * Receives the one-shot fix started by startLocationClient(). It either searches around the
     * fix or hides the loading dialog.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A fix is rejected when it is null, has loc type 167, has no address, or has a
            // coordinate equal to Double.MIN_VALUE or 0. For example, lat 0 with lon 116.4 is
            // rejected, and no search is made.
            if (location == null
                    || location.getLocType() == 167
                    || StringUtils.isEmpty(location.getAddrStr())
                    || location.getLatitude() == Double.MIN_VALUE
                    || location.getLongitude() == Double.MIN_VALUE
                    || location.getLatitude() == 0
                    || location.getLongitude() == 0) {
                // Only loc type 167 gets a user-facing message; the other failures are just
                // logged.
                if (location != null && location.getLocType() == 167)
                    Toast.makeText(context, "服务端定位失败，请您检查是否禁用获取位置信息权限，尝试重新请求定位。", Toast.LENGTH_LONG).show();
                Logger.d("百度定位失败");
                // Closes the "定位中..." dialog opened by startLocationClient(), because no search
                // will replace it.
                hideLoading();
            } else {
                Logger.d("latitude=" + location.getLatitude() + "|longitude="
                        + location.getLongitude() + "|address="
                        + location.getAddrStr());
                // mLl records the fix so onMapStatusChangeFinish can measure how far the map
                // centre has moved from it.
                mLl = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(mLl).zoom(16.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                // searchPark takes longitude first, the reverse of the LatLng order above.
                searchPark(location.getLongitude(), location.getLatitude());
            }
            // Runs on both success and failure, so the client is always stopped after one
            // callback.
            if (mLocationClient != null && mLocationClient.isStarted())
                mLocationClient.stop();
        }
    }


    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        ivClean = findViewById(R.id.iv_clean);
        etKey = findViewById(R.id.et_key);
        bSearch = findViewById(R.id.bt_submit);
        llNOData = findViewById(R.id.ll_nodata);
        tvNOData = findViewById(R.id.tv_nodata);
        tvParkAdd = findViewById(R.id.tv_park_add);
        tvParkAdd1 = findViewById(R.id.tv_park_add1);
        listView = findViewById(R.id.listview);
        listViewMy = findViewById(R.id.listviewMy);
        llPark = findViewById(R.id.ll_park);
        llHistory = findViewById(R.id.ll_history);
        llMy = findViewById(R.id.ll_my);
        mMapView = findViewById(R.id.bmapView);
        tvStartLocation = findViewById(R.id.tv_start_location);
        tvPark = findViewById(R.id.tv_park);
        tvHistory = findViewById(R.id.tv_history);
        tvMy = findViewById(R.id.tv_my);
        tvParkLine = findViewById(R.id.tv_park_line);
        tvHistoryLine = findViewById(R.id.tv_history_line);
        tvMyLine = findViewById(R.id.tv_my_line);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.iv_clean: {
                etKey.setText("");
                ivClean.setVisibility(View.GONE);
                break;
            }
            case R.id.bt_submit: {
                CharSequence text = etKey.getText();
                // Input is trimmed, so whitespace-only text does nothing. "  abc " searches for
                // "abc" and shows the clear icon.
                if (!TextUtils.isEmpty(text.toString().trim())) {
                    ivClean.setVisibility(View.VISIBLE);
                    search(text.toString().trim());
                }
                break;
            }
            case R.id.ll_park: {
                isPark = 0;
                // The no-data panel shows only on this tab, and only when the last search returned
                // nothing.
                if (data.size() > 0) {
                    llNOData.setVisibility(View.GONE);
                } else {
                    llNOData.setVisibility(View.VISIBLE);
                }
                listView.setVisibility(View.VISIBLE);
                listViewMy.setVisibility(View.GONE);
                isMy = false;
                tvPark.setTextColor(ContextCompat.getColor(context, R.color.colorBlue));
                tvParkLine.setVisibility(View.VISIBLE);
                tvHistory.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                tvHistoryLine.setVisibility(View.GONE);
                tvMy.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                tvMyLine.setVisibility(View.GONE);
                // The shared adapter is rebound to data because the history tab may have pointed
                // it at dataHistory.
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                break;
            }
            case R.id.ll_history: {
                isPark = 1;
                llNOData.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                listViewMy.setVisibility(View.GONE);
                isMy = false;
                tvPark.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                tvParkLine.setVisibility(View.GONE);
                tvHistory.setTextColor(ContextCompat.getColor(context, R.color.colorBlue));
                tvHistoryLine.setVisibility(View.VISIBLE);
                tvMy.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                tvMyLine.setVisibility(View.GONE);
                // A fresh list from manager, reversed so rows show in the reverse of manager's
                // order. onClick(View, int) and the history delete use these reversed positions.
                dataHistory = manager.getParks();
                Collections.reverse(dataHistory);
                adapter.setData(dataHistory);
                adapter.notifyDataSetChanged();
                break;
            }
            case R.id.ll_my:
                // Guests get alertDialog() and the tab state is left unchanged.
                if (manager.isGuest()) {
                    alertDialog();
                    break;
                }
                isPark = 2;
                llNOData.setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
                listViewMy.setVisibility(View.VISIBLE);
                isMy = true;
                tvPark.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                tvParkLine.setVisibility(View.GONE);
                tvHistory.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                tvHistoryLine.setVisibility(View.GONE);
                tvMy.setTextColor(ContextCompat.getColor(context, R.color.colorBlue));
                tvMyLine.setVisibility(View.VISIBLE);
                // The list is cleared and refilled in place, so dataMy stays the same object that
                // adapterMy holds.
                dataMy.clear();
                dataMy.addAll(manager.getJurisdictions());
                adapterMy.setData(dataMy);
                adapterMy.notifyDataSetChanged();
                break;
            case R.id.tv_start_location: {
                boolean locationGranted = selfPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION);
                boolean locationGranted2 = selfPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
                // Same permission path as in init(); the answer is handled by
                // onRequestPermissionsResult with code 100.
                if (!locationGranted || !locationGranted2) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
                } else {
                    isMoving = true;
                    startLocationClient();
                }
                break;
            }
            case R.id.tv_park_add:
            case R.id.tv_park_add1: {
                if (manager.isGuest()) {
                    alertDialog();
                    break;
                }
                // Opens the add-park web page with the session guid. Request code 107 routes its
                // result to onActivityResult.
                Intent intent = new Intent(context, BridgeWebViewActivity.class);
                intent.putExtra("url", server.getServer() + "/APP/Pages/YeZhu/ChooseToPark/Index.html?loginkey=" + manager.getSession().getGuid());
                intent.putExtra("title", "新增小区");
                intent.putExtra("msg", "新增小区");
                startActivityForResult(intent, 107);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 108 from the add-park page (request 107) is acted on; any other result is
        // ignored.
        if (requestCode == 107 && resultCode == 108) {
            ParkBean bean = (ParkBean) data.getSerializableExtra("bean");
            Park p = new Park();
            p.setGuid(bean.getGuid());
            p.setName(bean.getName());
            p.setAddress(bean.getAddress());
            // The new park is put at index 0 so that data.get(0) and switchPark(0) refer to it.
            this.data.add(0, p);
            manager.replacePark(this.data.get(0));
            bean.setGuid(p.getGuid());
            bean.setName(this.data.get(0).getName());
            manager.setParkBean(bean);
            // Two separate edits, each applied on its own. They hold the same keys that
            // onClick(View, int) writes.
            sp.edit().putString("ParkBeanId", bean.getGuid()).apply();
            sp.edit().putString("ParkBeanName", bean.getName()).apply();
            isMy = false;
            isPark = 0;
            switchPark(0);
            Intent intent = new Intent();
            intent.putExtra("parkName", bean.getName());
            intent.putExtra("parkId", bean.getGuid());
            // Same result contract as an item tap: code 108 with parkName and parkId.
            setResult(108, intent);
            finish();
        }
    }

    /**
     * Name search. It posts "Name" through server.buildParams and hands the response to
     * ParkSearchResponseListener and errors to ParkSearchErrorListener.
     */
    final void search(String key) {
        showLoading("加载中...");
        String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "searchpark");
        Map<String, String> params = new HashMap<>();
        params.put("Name", key);
        GsonRequest<ParkResultsBean> request = new GsonRequest<>(
                url,
                server.buildParams(params),
                ParkResultsBean.class,
                new ParkSearchResponseListener(this),
                new ParkSearchErrorListener(this)
        );
        reqQueue.addRequest(request);
    }

    private void searchMyPark() {
    }

    /**
     * Coordinate search. The params map goes to GsonRequest as is, without server.buildParams. Any
     * exception while building the request shows "数据异常".
     */
    private void searchPark(double lon, double lat) {
        try {
            showLoading("加载中...");
            String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "searchpark");
            Map<String, String> params = new HashMap<>();
            // String concatenation turns the double into text, so 116.404 becomes "116.404".
            params.put("Longitude", "" + lon);
            params.put("Latitude", "" + lat);

            GsonRequest<ParkResultsBean> request = new GsonRequest<ParkResultsBean>(
                    url,
                    params,
                    ParkResultsBean.class,
                    new ParkSearchOldListener(this),
                    new SearchParkVolleyErrorListener(this)
            );
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    @Override
    public void onClick(View view, int pos) {
        ParkBean bean = new ParkBean();
        // Jurisdiction rows give the park ID and name directly, and manager.replacePark is not
        // called in this branch.
        if (isMy) {
            Park park = new Park();
            park.setGuid(dataMy.get(pos).getParkID());
            park.setName(dataMy.get(pos).getParkName());
            bean.setGuid(dataMy.get(pos).getParkID());
            bean.setName(dataMy.get(pos).getParkName());
        } else {
            // For the results and history tabs, the tapped park is passed to manager.replacePark
            // before its guid and name are copied into bean.
            if (isPark == 0) {
                Park park = data.get(pos);
                manager.replacePark(data.get(pos));
                bean.setGuid(park.getGuid());
                manager.isGuest();
                bean.setName(data.get(pos).getName());
            } else if (isPark == 1) {
                Park park = dataHistory.get(pos);
                manager.replacePark(dataHistory.get(pos));
                bean.setGuid(park.getGuid());
                manager.isGuest();
                bean.setName(dataHistory.get(pos).getName());
            }
        }
        // With changePark set, the choice is stored in manager and preferences and switchPark is
        // sent before returning. Otherwise the result is returned without storing anything.
        if (changePark) {
            manager.setParkBean(bean);
            sp.edit().putString("ParkBeanId", bean.getGuid()).apply();
            sp.edit().putString("ParkBeanName", bean.getName()).apply();
            switchPark(pos);
            Intent intent = new Intent();
            intent.putExtra("parkName", bean.getName());
            intent.putExtra("parkId", bean.getGuid());
            setResult(108, intent);
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("parkName", bean.getName());
            intent.putExtra("parkId", bean.getGuid());
            setResult(108, intent);
            finish();
        }

        // finish() above does not end this method, so with goMain set the choice is stored again
        // and switchPark is sent a second time before MainActivity is started.
        if (goMain) {
            manager.setParkBean(bean);
            sp.edit().putString("ParkBeanId", bean.getGuid()).apply();
            sp.edit().putString("ParkBeanName", bean.getName()).apply();
            switchPark(pos);
            String s = "ESL_TYP1";
            // s is fixed to "ESL_TYP1", so the first case runs. Both branches start MainActivity
            // and differ only in the log text.
            switch (s) {
                case "ESL_TYP1":
                    startActivity(new Intent(context, MainActivity.class));
                    Logger.d("易安居:" + s);
                    break;
                default:
                    startActivity(new Intent(context, MainActivity.class));
                    Logger.d("易安居Default:" + s);
                    break;
            }
            finish();
        }
    }

    @Override
    public boolean onItemLongClick(View v, int position) {
        // Delete is offered only on the history tab. DeleteParkHistoryClickListener receives the
        // position in the reversed dataHistory.
        if (isPark == 1) {
            new AlertDialog.Builder(context)
                    .setTitle("确定删除")
                    .setMessage("是否要删除？")
                    .setPositiveButton("确定", new DeleteParkHistoryClickListener(this, position))
                    .setNegativeButton("取消", new DismissClickListener(this))
                    .show();
        }
        // Returning true consumes the long press on every tab, so no normal tap follows it.
        return true;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes marker taps, so the map's default marker handling does not run.
        return true;
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    /**
     * Map centre of the last location fix or of the last drag that moved far enough.
     * onMapStatusChangeFinish compares new positions against it.
     */
    private LatLng mLl;

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        Log.e("TAG", mapStatus.toString());
        // Moves under 100 m are ignored. A pan of 80 m returns here, while a pan of 150 m updates
        // mLl and may search.
        if (DistanceUtil.getDistance(mapStatus.target, mLl) < 100) {
            return;
        }
        // mLl is updated even when isMoving blocks the search, so later drags are measured from
        // here.
        mLl = mapStatus.target;
        if (!isMoving) {
            tvPark.setTextColor(ContextCompat.getColor(context, R.color.colorBlue));
            tvParkLine.setVisibility(View.VISIBLE);
            tvMy.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
            tvMyLine.setVisibility(View.GONE);
            isMoving = true;
            // Existing overlays are removed before the new search, so markers from the previous
            // area do not remain.
            mBaiduMap.clear();
            searchPark(mapStatus.target.longitude, mapStatus.target.latitude);
        }
    }

    /**
     * For each park, a marker and a name label are placed at its parsed coordinates. If either
     * coordinate fails to parse, its value stays 0.
     */
    final void setMark(List<Park> mapList) {
        for (int i = 0; i < mapList.size(); i++) {
            //定义Maker坐标点
            double latitude = 0;
            double longitude = 0;
            try {
                latitude = Double.valueOf(mapList.get(i).getLatitude());
                longitude = Double.valueOf(mapList.get(i).getLongitude());
            } catch (Exception e) {
                e.printStackTrace();
            }
            LatLng point = new LatLng(latitude, longitude);
            //构建MarkerOption，用于在地图上添加Marker
            MarkerOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap)
                    .zIndex(i);
            //在地图上添加Marker，并显示
            mBaiduMap.addOverlay(option);
            TextOptions textOption = new TextOptions()
                    .bgColor(getResources().getColor(R.color.colorBlue))
                    .fontSize((int) getResources().getDimension(R.dimen.textS))
                    .fontColor(getResources().getColor(R.color.colorGrayBG))
                    .text(mapList.get(i).getName())
                    .position(point);
            // The label is a second overlay at the same point, in blue with a gray font taken from
            // resources.
            mBaiduMap.addOverlay(textOption);
        }
    }

    private void startLocationClient() {
        // The dialog is closed by hideLoading() when the location listener rejects a fix.
        showLoading("定位中...");
        mLocationClient.start();
    }

    /**
     * Posts the jurisdiction's category, guid and body ID with the session key to
     * "switchjurisdiction". The reply goes to RoleSwitchListener with j, and errors to
     * RoleSwitchErrorListener.
     */
    final void switchJurisdiction(Jurisdiction j) {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "switchjurisdiction");
            Map<String, String> map = new HashMap<>();
            map.put("CategoryID", j.getSystemCategoryID());
            map.put("JurisdictionID", j.getGuid());
            map.put("BodyID", j.getBodyID());
            // Sent as the client identifier with every switch request.
            map.put("ClientID", "YOUR_CLIENT_ID");

            GsonRequest<BaseBean> request = new GsonRequest<BaseBean>(
                    url,
                    server.buildParams(map),
                    BaseBean.class,
                    new RoleSwitchListener(this, j),
                    new RoleSwitchErrorListener(this)
            );
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The ParkID sent comes from manager.getParkBean(), so callers must store the bean first. pos
     * is only passed to ParkChangeResponseListener.
     */
    private void switchPark(final int pos) {
        try {
            // Guests, or a missing park bean, skip the request and only send the local parkChange
            // broadcast.
            if (!manager.isGuest() && manager.getParkBean() != null) {
                String url = server.buildServiceUrl(manager.getSession().getKey(), "switchpark");
                Map<String, String> params = new HashMap<>();
                params.put("ParkID", manager.getParkBean().getGuid());
                GsonRequest<BaseBean> request = new GsonRequest<BaseBean>(
                        url,
                        params,
                        BaseBean.class,
                        new ParkChangeResponseListener(this, pos),
                        new ParkChangeErrorListener(this)
                );
                reqQueue.addRequest(request);
            } else {
                Logger.d("小区切换失败-未登录或者小区为空");
                Intent intent = new Intent();
                intent.setAction("com.selberen.esl.sys.parkChange");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
            Intent intent = new Intent();
            intent.setAction("com.selberen.esl.sys.parkChange");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

}
