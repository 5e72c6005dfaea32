/*
 * Shows a Baidu map and marks parks around a chosen point. init sets up the map and location
 * client and requests the location permission through SearchParkMapPermissionListener.
 * startLocationClient begins a single fix; the first valid fix moves the map there at zoom 17 and
 * sends a searchparknew request with its coordinates. Panning the map 100 metres or more from the
 * last search centre clears the overlays and searches again, but only while isMoving is false.
 * Tapping a marker redraws the markers with that one highlighted and opens a bottom dialog with
 * the park's details. A park picked in SearchParkKeywordActivity is passed straight back to this
 * activity's caller.
 */
package com.selberen.esl.activity.sys;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.park.ParkBean;
import com.selberen.esl.bean.park.ParkMarkBean;
import com.selberen.esl.bean.park.ParkNewResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.CameraPermissionHelper;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.StatusBarUtil;
import com.selberen.esl.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class SearchParkMapActivity extends BaseActivity implements BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {


  /**
   * Set when the first valid fix is handled; later callbacks made while it is true are only
   * logged. startLocationClient resets it.
   */
  private boolean isLocation = false;
  @BindView(R.id.search_map_mv_map)
  MapView mMapView;
  //定位相关
  public LocationClient mLocationClient;
  public MyLocationListener mMyLocationListener;
  BaiduMap mBaiduMap;
  /**
   * mBitmapPressed marks the selected park and mBitmapNormal all others; both are recycled in
   * onDestroy.
   */
  private BitmapDescriptor mBitmapNormal;
  private BitmapDescriptor mBitmapPressed;
  /**
   * Centre of the last search: set by the first fix and by every map move of 100 metres or more,
   * and measured against in onMapStatusChangeFinish.
   */
  private LatLng mLl;
  Dialog myDialog;

  /**
   * Both lists are indexed by a marker's zIndex, which setMark sets to the bean's position in its
   * list, so they must hold parks in the order the markers were drawn.
   */
  List<ParkBean> mNearbyList;
  List<ParkMarkBean> mMarkList;

  /**
   * 初始化配置
   */
  private void InitLocation() {
    // Uses high-accuracy mode, bd09ll coordinates and a scan span of 0. Address lookup is on
    // because onReceiveLocation rejects fixes whose address is empty.
    LocationClientOption option = new LocationClientOption();
    option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
    option.setCoorType("bd09ll");
    int span = 0;
    option.setScanSpan(span);
    option.setIsNeedAddress(true);
    mLocationClient.setLocOption(option);

  }

  private void init() {
    StatusBarUtil.setTranslucentStatus(activity);
    StatusBarUtil.setStatusBarDarkTheme(activity, true);
    mNearbyList = new ArrayList<>();
    mMarkList = new ArrayList<>();
    mBaiduMap = mMapView.getMap();
    mBaiduMap.setMyLocationEnabled(true);
    mBaiduMap.setOnMarkerClickListener(this);
    mBaiduMap.setOnMapStatusChangeListener(this);
    // Places the compass at an offset taken from two dimension resources, converted to whole
    // pixels.
    mBaiduMap.setCompassPosition(new Point((int) getResources().getDimension(R.dimen.dimen_30dip),
        (int) getResources().getDimension(R.dimen.dimen_25dip)));
    mBitmapNormal = BitmapDescriptorFactory.fromResource(R.mipmap.map_normal);
    mBitmapPressed = BitmapDescriptorFactory.fromResource(R.mipmap.map_pressed);
    mLocationClient = new LocationClient(getApplicationContext());
    mMyLocationListener = new MyLocationListener();
    // The listener is registered before any start(), so the first callback is not missed.
    mLocationClient.registerLocationListener(mMyLocationListener);    //注册监听函数
    InitLocation();
    CameraPermissionHelper.requestPermission(this, Manifest.permission.ACCESS_FINE_LOCATION,
        new SearchParkMapPermissionListener(this));
  }

  /**
   * Same request shape as the keyword search, but with Longitude and Latitude sent as strings; for
   * example 116.4 becomes "116.4". Note the argument order: longitude comes first. Replies go to
   * SearchParkSuccessListener and errors to SearchParkMapErrorListener.
   */
  private void searchPark(double lng, double lat) {
    try {
      showLoading("加载中...");
      String url = server.buildServiceUrl(manager.getSession() != null ?
              manager.getSession().getKey() :
              "00000000-0000-0000-0000-000000000000",
          "searchparknew");
      HeaderBean header = new HeaderBean();
      header.setLoginKey(manager.getSession() != null ? manager.getSession().getKey() :
          "00000000-0000-0000-0000-000000000000");
      header.setVersion(AppVersionUtil.getVersionCode(context) + "");
      header.setClientVersion(DeviceInfo.getOsVersion());
      Map<String, Object> map = new HashMap<>();
      map.put("Longitude", lng + "");
      map.put("Latitude", lat + "");
      map.put("Sort", 1);
      map.put("Header", header);
      JSONObject data = new JSONObject(new Gson().toJson(map));
      LogUtil.log((Object) data.toString());
      GsonJsonRequest<ParkNewResultsBean> request = new GsonJsonRequest<>(url,
          ParkNewResultsBean.class, data,
          new SearchParkSuccessListener(this),
          new SearchParkMapErrorListener(this));
      reqQueue.addRequest(request);
    } catch (Exception e) {
      e.printStackTrace();
      showToast("数据异常");
    }
  }

  /**
   * Adds one marker per bean, parsing its coordinate strings with Double.valueOf. zIndex is set to
   * the list index so onMarkerClick can map a tapped marker back to its bean; the third bean, for
   * example, gets zIndex 2. A bad coordinate string throws, and the catch below stops the loop, so
   * markers before it stay and later ones are not drawn.
   */
  final void setMark(List<ParkMarkBean> beans) {
    try {
      for (int i = 0; i < beans.size(); i++) {
        double latitude = Double.valueOf(beans.get(i).getLatitude());
        double longitude = Double.valueOf(beans.get(i).getLongitude());
        LatLng point = new LatLng(latitude, longitude);
        MarkerOptions option;
        if (beans.get(i).isSelect()) {
          option = new MarkerOptions().position(point).icon(mBitmapPressed);
        } else {
          option = new MarkerOptions().position(point).icon(mBitmapNormal);
        }
        option.zIndex(i);
        mBaiduMap.addOverlay(option);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * Resets isLocation so the next valid fix is handled. Sets isMoving so the map move made after
   * the fix does not start a second search from onMapStatusChangeFinish.
   */
  final void startLocationClient() {
    showLoading("定位中...");
    isLocation = false;
    isMoving = true;
    // Stopping a running client before start() makes this begin a fresh attempt.
    if (mLocationClient != null && mLocationClient.isStarted()) {
      mLocationClient.stop();
    }
    mLocationClient.start();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 107 is the request code used for btn_to_search below, and 108 is the result code
    // SearchParkKeywordActivity sets on a pick.
    if (requestCode == 107 && resultCode == 108) {
      ParkBean bean = (ParkBean) data.getSerializableExtra("bean");
      Intent intent = new Intent();
      intent.putExtra("bean", bean);
      setResult(108, intent);
      finish();
    }

  }

  /**
   * 实现实位回调监听
   */
  public class MyLocationListener implements BDLocationListener {

    @Override
    public void onReceiveLocation(BDLocation location) {
      //Receive Location
      if (location != null && location.getLocType() != 167 && !StringUtils.isEmpty(location.getAddrStr()) && location.getLatitude() != Double.MIN_VALUE && location.getLongitude() != Double.MIN_VALUE && location.getLatitude() != 0.0D && location.getLongitude() != 0.0D) {
        if (!isLocation) {
          isLocation = true;
          LogUtil.log((Object) ("latitude=" + location.getLatitude() + "|longitude=" + location.getLongitude() + "|address=" + location.getAddrStr()));
          mLl = new LatLng(location.getLatitude(), location.getLongitude());
          MapStatus.Builder builder = new MapStatus.Builder();
          builder.target(mLl).zoom(17.0f);
          mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
          // Searches at the fix itself, passing longitude first as searchPark expects.
          searchPark(location.getLongitude(), location.getLatitude());
          if (location == null || mMapView == null) {
            return;
          }

          // Feeds the fix and its radius to the map's my-location layer enabled in init.
          MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius()).latitude(location.getLatitude()).longitude(location.getLongitude()).build();

          mBaiduMap.setMyLocationData(locData);//将获取的location信息给百度map
        } else {
          LogUtil.log((Object) ("多次回调-->latitude=" + location.getLatitude() + "|longitude=" + location.getLongitude() + "|address=" + location.getAddrStr()));
        }
      } else {
        // Only the server-error type gets a toast; every rejected fix is logged and the loading
        // indicator hidden.
        if (location != null && location.getLocType() == BDLocation.TypeServerError) {
          Toast.makeText(context, "服务端定位失败，请您检查是否禁用获取位置信息权限，尝试重新请求定位。", Toast.LENGTH_LONG).show();
        }
        LogUtil.log((Object) "百度定位失败");
        hideLoading();
      }

      // The client is stopped after every callback, valid or not, so each start() yields one
      // attempt; another needs startLocationClient.
      if (mLocationClient != null && mLocationClient.isStarted()) {
        mLocationClient.stop();
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search_park_map);
    ButterKnife.bind(this);
    init();
  }

  @Override
  public void onDestroy() {
    // Stops locating and frees the marker bitmaps and the map view before the base class tears
    // down.
    mLocationClient.stop();
    mBaiduMap.setMyLocationEnabled(false);
    mBitmapNormal.recycle();
    mBitmapPressed.recycle();
    mMapView.onDestroy();
    mMapView = null;
    super.onDestroy();
  }

  /**
   * While true, onMapStatusChangeFinish updates mLl but does not search.
   */
  boolean isMoving = true;

  @Override
  public void onMapStatusChange(MapStatus mapStatus) {
  }

  @Override
  public void onMapStatusChangeFinish(MapStatus mapStatus) {
    Log.e("TAG", mapStatus.toString());
    // DistanceUtil gives the distance in metres between the new centre and mLl. Moves under 100 m
    // return before mLl is updated, so a 60 m pan followed by a 50 m pan the same way totals 110 m
    // from mLl and does trigger the search.
    double d = DistanceUtil.getDistance(mapStatus.target, mLl);
    if (d < 100) {
      return;
    }
    // mLl moves even when isMoving blocks the search, so the next distance is measured from here.
    mLl = mapStatus.target;
    if (!isMoving) {
      isMoving = true;
      // Old markers are cleared before the new search so they do not stack up.
      mBaiduMap.clear();
      searchPark(mapStatus.target.longitude, mapStatus.target.latitude);
    }
  }

  @Override
  public void onMapStatusChangeStart(MapStatus mapStatus) {

  }

  @Override
  public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {

  }

  @Override
  public boolean onMarkerClick(Marker marker) {
    mNearbyList.get(marker.getZIndex());
    mBaiduMap.clear();
    for (int i = 0; i < mMarkList.size(); i++) {
      mMarkList.get(i).setSelect(false);
      if (i == marker.getZIndex()) {
        mMarkList.get(i).setSelect(true);
      } else {
        mMarkList.get(i).setSelect(false);
      }
    }
    setMark(mMarkList);
    View view = LayoutInflater.from(context).inflate(R.layout.layout2, null);
    // The dialog sits at the bottom, full width and as tall as its content, with a light 0.2 dim
    // behind it.
    myDialog = new Dialog(context, R.style.custom_dialog_theme);
    Window window = myDialog.getWindow();
    window.setGravity(Gravity.BOTTOM);
    window.setWindowAnimations(R.style.picker_view_slide_anim);
    myDialog.getWindow().setContentView(view);
    WindowManager.LayoutParams params = window.getAttributes();
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    params.dimAmount = 0.2f;
    window.setAttributes(params);

    ImageView ivClose = (ImageView) view.findViewById(R.id.bank_all_iv_close);
    TextView tvName = (TextView) view.findViewById(R.id.search_map_tv_name);
    TextView tvAddress = (TextView) view.findViewById(R.id.search_map_tv_address);
    TextView tvNavigate = (TextView) view.findViewById(R.id.search_map_tv_navigate);
    tvName.setText(mNearbyList.get(marker.getZIndex()).getName());
    tvAddress.setText(mNearbyList.get(marker.getZIndex()).getAddress());

    ivClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        myDialog.dismiss();
      }
    });
    // The navigate listener is given the tapped marker, and the dismiss listener is given this
    // activity.
    tvNavigate.setOnClickListener(new SearchParkMapMarkerClickListener(this, marker));
    myDialog.setOnDismissListener(new SearchParkMapDismissListener(this));
    myDialog.show();
    return true;
  }

  @Override
  protected void onPause() {
    super.onPause();
    // MapView needs the activity's pause and resume forwarded to it.
    mMapView.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    mMapView.onResume();
  }

  @Override
  public void onStop() {
    // Stops locating whenever the activity is no longer visible.
    mLocationClient.stop();
    super.onStop();
  }

  @OnClick({R.id.backImageView, R.id.btn_to_search, R.id.search_map_iv_location})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.backImageView:
        finish();
        break;
      case R.id.btn_to_search:
        Intent intent = new Intent(context, SearchParkKeywordActivity.class);
        // Uses request code 107 so onActivityResult can recognise the pick coming back.
        startActivityForResult(intent, 107);
        break;
      case R.id.search_map_iv_location:
        // The location button asks for the permission again, with its own listener, rather than
        // starting the client directly.
        CameraPermissionHelper.requestPermission(this, Manifest.permission.ACCESS_FINE_LOCATION,
            new SearchParkMapLocationPermissionListener(this));
        break;
      default:
        break;
    }
  }
}
