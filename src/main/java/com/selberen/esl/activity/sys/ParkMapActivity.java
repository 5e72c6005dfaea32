/*
 * Lets the user pick an address on a Baidu map and returns it to the caller. Once location
 * permission is granted, a single location fix centers the map and is reverse geocoded. Every
 * finished map pan geocodes the new center, and onGetReverseGeoCodeResult keeps the latest address
 * and coordinates. The commit button returns them with result code 108. The MapView follows the
 * activity lifecycle, the location client stops in onStop, and the geocoder is destroyed in
 * onDestroy.
 */
package com.selberen.esl.activity.sys;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.util.StringUtils;
import com.orhanobut.logger.Logger;

public class ParkMapActivity extends BaseActivity implements View.OnClickListener, OnGetGeoCoderResultListener, BaiduMap.OnMapStatusChangeListener {
    private ImageView ivBack;
    private MapView mapView;
    private TextView tvAddress;
    private TextView bCommit;
    private BaiduMap mBaiduMap;
    public LocationClient mLocationClient;
    public LocationReceiver mMyLocationListener;
    private GeoCoder mSearch = null;
    private LatLng mLl;
    /**
     * These hold the last successful reverse geocode. Until one succeeds, the address is null and
     * the coordinates are 0.0, and a commit returns exactly those values.
     */
    private String address;
    private double latitude;
    private double longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_get_address);
        initView();
        init();
    }

    private void init() {
        ivBack.setOnClickListener(this);
        bCommit.setOnClickListener(this);
        mBaiduMap = mapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);//开启定位图层
        mBaiduMap.setOnMapStatusChangeListener(this);
        mapView.showScaleControl(false);
        mapView.getChildAt(2).setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.tabHeight));
        mLocationClient = new LocationClient(getApplicationContext());
        mMyLocationListener = new LocationReceiver();
        mLocationClient.registerLocationListener(mMyLocationListener);
        // Location starts only when both permissions are held. Otherwise both are requested with
        // code 100, which onRequestPermissionsResult handles.
        boolean fineLocation = selfPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        boolean coarseLocation = selfPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (fineLocation && coarseLocation) {
            startLocationClient();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
        }
        InitLocation();
        // 创建GeoCoder实例对象
        mSearch = GeoCoder.newInstance();
        // 设置地理编码检索监听者
        mSearch.setOnGetGeoCodeResultListener(this);
    }

    /**
     * With a scan span of 0, the client delivers one fix per start, and LocationReceiver stops the
     * client after that fix.
     */
    private void InitLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式：高精度
        option.setCoorType("bd09ll");//返回百度经纬度坐标
        option.setScanSpan(0);//设置为0，代表单次定位
        option.setIsNeedAddress(true);//需要地址信息
        mLocationClient.setLocOption(option);
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // On a null result or any error, the previous address and coordinates are kept, so a
        // commit after a failed lookup returns the last good position.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            // 未能找到结果
            showToast("抱歉，未能找到结果");
            return;
        }
        address = result.getAddress();
        latitude = result.getLocation().latitude;
        longitude = result.getLocation().longitude;
        tvAddress.setText(result.getAddress());
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // The map center becomes the point to geocode, so the returned address follows wherever
        // the user stops panning.
        mLl = mapStatus.target;
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(mLl));
    }

    public class LocationReceiver implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            hideLoading();
            // Any of these conditions counts as no usable fix: no location, type 167, an empty
            // address string, or a latitude or longitude equal to 0 or Double.MIN_VALUE. On
            // failure the map stays where it is. Only type 167 gets the long toast; every failure
            // is logged.
            if (location == null
                    || location.getLocType() == 167
                    || StringUtils.isEmpty(location.getAddrStr())
                    || location.getLatitude() == Double.MIN_VALUE
                    || location.getLongitude() == Double.MIN_VALUE
                    || location.getLatitude() == 0
                    || location.getLongitude() == 0) {
                if (location != null && location.getLocType() == 167) {
                    Toast.makeText(context, "服务端定位失败，请您检查是否禁用获取位置信息权限，尝试重新请求定位。", Toast.LENGTH_LONG).show();
                }
                Logger.d((Object) "百度定位失败");
                hideLoading();
            } else {
                Logger.d((Object) ("latitude=" + location.getLatitude() + "|longitude=" + location.getLongitude() + "|address=" + location.getAddrStr()));
                // On success, the map animates to zoom 18 around the fix and geocodes it straight
                // away, which fills the address before the user pans.
                mLl = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(mLl).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));//改变地图状态,动态更新地图状态
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(mLl));

            }
            // The client stops after every callback, success or failure, so the fix is not
            // repeated.
            if (mLocationClient != null && mLocationClient.isStarted()) {
                mLocationClient.stop();
            }
        }
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        mapView = (MapView) findViewById(R.id.mapView);
        tvAddress = (TextView) findViewById(R.id.tvContents);
        bCommit = (TextView) findViewById(R.id.b_commit);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.b_commit:
                Intent intent = new Intent();
                intent.putExtra("address", address);
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                // 108 is the result code that ParkAddActivity's onActivityResult checks for.
                setResult(108, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSearch.destroy();
        mapView.onDestroy();
    }

    @Override
    public void onStop() {
        // Location is not restarted when the activity returns, so the map keeps its current
        // center.
        mLocationClient.stop();//关闭定位
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result (fine location) is checked. If it is denied, getPermission is
        // called with a prompt message and no location is started.
        if (requestCode == 100) {//定位权限
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocationClient();
            } else {
                getPermission("请授权APP获取位置信息权限！");
            }
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The loading indicator is hidden in LocationReceiver once the fix arrives.
     */
    private void startLocationClient() {
        showLoading("定位中...");
        mLocationClient.start();//开启定位
    }
}
