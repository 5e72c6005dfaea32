/*
 * Gets one location fix from the Baidu LocationClient and posts it, with the device id and the
 * current park's guid, to the "onekeyopendoor" service. A click on the open-door layout first
 * checks both location permissions and requests them with code 100 if either is missing. Once they
 * are granted, startLocationClient shows a loading dialog and starts the client.
 * MyLocationListener checks each fix, sends the request through opendoor when the fix passes,
 * hides the loading when it fails, and stops the client in both cases, so every click starts a
 * fresh location. The client is created in initView and released in onDestroy.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.StringUtils;

import java.util.HashMap;
import java.util.Map;
import com.orhanobut.logger.Logger;

/**
 * 一键开门
 */
public class OpenDoorActivityBackup extends BaseActivity implements View.OnClickListener {
    /**
     * Created in initView; onClick, the listener and onDestroy all use it, so initView must run
     * before any of them.
     */
    public LocationClient mLocationClient;
    public MyLocationListener mMyLocationListener;
    private Button bManage;
    private ImageView ivBack;
    private LinearLayout llOpenDoor;
    private TextView etAddress;
    private TextView etLatitude;
    private TextView etLongitude;

    /**
     * Asks for high-accuracy mode, bd09ll coordinates and an address lookup; the address is
     * required because the listener rejects any fix whose address is empty.
     */
    private void InitLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);//扫描间隔毫秒数
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
    }

    private void initView() {
        etLongitude = (TextView) findViewById(R.id.et_longitude);
        etLatitude = (TextView) findViewById(R.id.et_latitude);
        etAddress = (TextView) findViewById(R.id.et_address);
        llOpenDoor = (LinearLayout) findViewById(R.id.ll_open_door);
        bManage = (Button) findViewById(R.id.b_manage);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        llOpenDoor.setOnClickListener(this);
        bManage.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        // Stops a client that is already running before the field is replaced; on first creation
        // the field is null and this step is skipped.
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
        mLocationClient = new LocationClient(getApplicationContext());     //声明LocationClient类
        mMyLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(mMyLocationListener);    //注册监听函数
        InitLocation();
    }

    /**
     * The coordinates and device id become strings by concatenation, so a latitude of 31.2 is sent
     * as "31.2". The parameters are encoded by server.buildParams, and the reply goes to
     * BackupOpenDoorResultListener or BackupOpenDoorErrorListener, which both receive this
     * activity.
     */
    private void opendoor(final double latitude, final double longitude, final String address) {
        showLoading("提交中");
        String url = server.buildServiceUrl(manager.getSession().getKey(), "onekeyopendoor");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("IMEI", DeviceInfo.getDeviceId(context) + "");
        params.put("ParkID", manager.getParkBean().getGuid());
        params.put("Longitude", longitude + "");
        params.put("Latitude", latitude + "");
        GsonRequest<BaseBean> gsonRequest = new GsonRequest<BaseBean>(url, server.buildParams(params), BaseBean.class, new BackupOpenDoorResultListener(this), new BackupOpenDoorErrorListener(this));
        reqQueue.addRequest(gsonRequest);
    }

    private void startLocationClient() {
        showLoading("定位中...");
        mLocationClient.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.b_manage:
                startActivity(new Intent(context, ParkDoorListActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_open_door:
                // Location starts at once only if both permissions are already granted; otherwise
                // both are requested together with code 100, which onRequestPermissionsResult
                // matches.
                boolean permission1 = selfPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION);
                boolean permission2 = selfPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
                if (permission1 && permission2) {
                    startLocationClient();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_door2);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener and stops the client created in initView.
        mLocationClient.unRegisterLocationListener(mMyLocationListener);
        mLocationClient.stop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 100:
                // Only the first result is checked, which is ACCESS_FINE_LOCATION in the order
                // requested in onClick; a denial or an empty result goes to getPermission with the
                // prompt.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocationClient();
                } else {
                    getPermission("请授权APP获取位置信息权限！");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A fix passes only if it is not null, is not a server error, has a non-empty address,
            // and has neither coordinate equal to Double.MIN_VALUE or 0.0; for example, a latitude
            // of 0.0 with a valid address still counts as a failure.
            if (location != null && location.getLocType() != BDLocation.TypeServerError && !StringUtils.isEmpty(location.getAddrStr())
                    && location.getLatitude() != Double.MIN_VALUE && location.getLongitude() != Double.MIN_VALUE
                    && location.getLatitude() != 0.0 && location.getLongitude() != 0.0) {
                Logger.d((Object) ("latitude=" + location.getLatitude() + "|longitude=" + location.getLongitude() + "|address=" + location.getAddrStr()));
                // On success the loading is not hidden here, because opendoor shows its own
                // loading text for the request.
                opendoor(location.getLatitude(), location.getLongitude(), location.getAddrStr());
            } else {
                // Only a server error produces a toast; every other failure just logs and hides
                // the loading.
                if (location != null && location.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(context, "服务端定位失败，请您检查是否禁用获取位置信息权限，尝试重新请求定位。", Toast.LENGTH_LONG).show();
                }
                Logger.d((Object) "百度定位失败");
                hideLoading();
            }
            // Stopping after every callback, whether it succeeded or failed, means the next click
            // starts location over from the beginning.
            if (mLocationClient != null && mLocationClient.isStarted()) {
                mLocationClient.stop();
            }
        }
    }
}
