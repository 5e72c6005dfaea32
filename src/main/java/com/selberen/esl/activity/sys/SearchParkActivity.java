/*
 * Lets the user pick a park, either from their own jurisdictions or from parks found near a
 * one-shot Baidu location fix. init fills the "my" list from manager, registers a login broadcast
 * receiver, sets up the location client and asks for fine-location permission. The first valid fix
 * posts a "searchparknew" request. A choice from either list, or a park returned by the map or
 * keyword screens, is passed back as result 108 with parkName and parkId. The changePark and
 * goMain extras decide whether the choice is also saved to manager and the "history" preferences,
 * sent to the server as "switchpark", or followed by opening MainActivityNew.
 */
package com.selberen.esl.activity.sys;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.MainActivityNew;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.my.house.HouseAddActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.SearchParkMyAdapter;
import com.selberen.esl.adapter.list.SearchParkNearbyAdapter;
import com.selberen.esl.bean.park.ParkBean;
import com.selberen.esl.bean.park.ParkNewResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.db.Jurisdiction;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.CameraPermissionHelper;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.StringUtils;
import com.selberen.esl.view.NoScrollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

/**
 * 小区选择：显示我的小区列表和根据定位查询到的附近小区
 */
public class SearchParkActivity extends BaseActivity implements BaseListAdapter.OnViewClickListener, BaseListAdapter.OnItemClickListener {


    /**
     * Read from the "changePark" extra. When true, a selection is also stored in manager and
     * preferences, sent through switchPark, and the result carries IsYouKe.
     */
    private boolean changePark = false; //切换小区入口
    /**
     * Read from the "goMain" extra. When true, a selection also saves the park, calls switchPark
     * and starts MainActivityNew after the result is set.
     */
    private boolean goMain = false; //选择后进入首页
    /**
     * Set by the first valid fix so only one nearby search runs per start; startLocationClient
     * clears it again.
     */
    private boolean isLocation = false;
    /**
     * Preferences file "history", holding ParkBeanId and ParkBeanName of the last chosen park.
     */
    SharedPreferences sp;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.lv_my)
    NoScrollListView lvMy;
    @BindView(R.id.lv_nearby)
    NoScrollListView lvNearby;

    private SearchParkMyAdapter mMyAdapter;
    /**
     * Backs mMyAdapter. Positions passed to onClick index into it, and it is refilled from
     * manager.getJurisdictions in init, LoginReceiver and the add-house result.
     */
    List<Jurisdiction> mMyList;
    SearchParkNearbyAdapter mNearbyAdapter;
    /**
     * Positions passed to onItemClick index into this list, and onActivityResult inserts a park
     * returned by the map or keyword screen at index 0.
     */
    List<ParkBean> mNearbyList;


    public LocationClient mLocationClient;
    public BaiduLocationListener mMyLocationListener;
    private LoginReceiver loginReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_park);
        ButterKnife.bind(this);
        init();
    }

    @OnClick({R.id.backImageView, R.id.btn_to_maps, R.id.btn_to_search, R.id.btn_to_add})
    public void onViewClicked(View view) {
        Intent intent;
        // The map and keyword screens share 107, which onActivityResult pairs with result 108. The
        // add-house branch switches to 111, paired with 112.
        int requestCode = 107;
        switch (view.getId()) {
            case R.id.backImageView:
                finish();
                break;
            case R.id.btn_to_maps:
                intent = new Intent(context,SearchParkMapActivity.class);
                startActivityForResult(intent, requestCode);
                break;
            case R.id.btn_to_search:
                intent = new Intent(context,SearchParkKeywordActivity.class);
                startActivityForResult(intent, requestCode);
                break;
            case R.id.btn_to_add:
                // Guests get a dialog instead of the house-binding screen, so no 111 request is
                // started for them.
                if (manager.isGuest()){
                    alertDialog();
                }else{
                    //业主进入绑定
                    intent = new Intent(context,HouseAddActivity.class);
                    requestCode = 111;
                    startActivityForResult(intent, requestCode);
                }
                break;
        }
    }


    /**
     * Receives the "com.selberen.esl.login" action registered in init and reloads the "my" list
     * from manager. When jurisdictions are null or empty, the old rows stay in mMyList and only
     * the no-data layout is shown.
     */
    public class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (manager.getJurisdictions() != null && manager.getJurisdictions().size() > 0) {
                mMyList.clear();
                mMyList.addAll(manager.getJurisdictions());
                mMyAdapter.setData(mMyList);
                mMyAdapter.notifyDataSetChanged();
                llNoData.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 初始化列表、登录广播和定位
     */
    private void init() {

        // Registered at the start of init with the same instance that onDestroy unregisters, so
        // the field must not be replaced in between.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.selberen.esl.login");
        loginReceiver = new LoginReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(loginReceiver, intentFilter);

        sp = getSharedPreferences("history", MODE_PRIVATE);

        Intent intent = getIntent();

        goMain = intent.getBooleanExtra("goMain", false);
        changePark = intent.getBooleanExtra("changePark", false);


        //附近小区
        mNearbyAdapter = new SearchParkNearbyAdapter(context);
        mNearbyList = new ArrayList<>();
        lvNearby.setAdapter(mNearbyAdapter);
        mNearbyAdapter.setOnItemClickListener(this);

        //我的小区
        mMyAdapter = new SearchParkMyAdapter(context);
        mMyList = new ArrayList<>();
        lvMy.setAdapter(mMyAdapter);
        mMyAdapter.setOnViewClickListener(this);
        // Same refill as LoginReceiver: clear, copy from manager, hand to the adapter, then hide
        // or show the no-data layout.
        if (manager.getJurisdictions()!=null&&manager.getJurisdictions().size()>0){
            mMyList.clear();
            mMyList.addAll(manager.getJurisdictions());
            mMyAdapter.setData(mMyList);
            mMyAdapter.notifyDataSetChanged();
            llNoData.setVisibility(View.GONE);
        }else{
            llNoData.setVisibility(View.VISIBLE);
        }


        // The client uses the application context. The listener is registered before options are
        // set, and the client is not started here.
        mLocationClient = new LocationClient(getApplicationContext());     //声明LocationClient类
        mMyLocationListener = new BaiduLocationListener();
        mLocationClient.registerLocationListener(mMyLocationListener);    //注册监听函数

        InitLocation();
        //权限请求
        SearchParkPermissionCallback permissionCallback = new SearchParkPermissionCallback(this);
        // Permission is requested last, after the client and listener exist. The callback receives
        // this activity.
        CameraPermissionHelper.requestPermission(SearchParkActivity.this, Manifest.permission.ACCESS_FINE_LOCATION, permissionCallback);
    }


    /**
     * 配置百度定位参数
     */
    private void InitLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式：高精度

        option.setCoorType("bd09ll");//设置返回经纬度坐标类型：百度经纬度坐标

        option.setScanSpan(0);//设置发起定位请求的间隔，0代表单次定位

        option.setIsNeedAddress(true);//需要地址信息

        mLocationClient.setLocOption(option);
    }

    /**
     * 定位回调, 判断获取到的地址数据是否有效, 有效就查询附近小区, 最后停止定位
     */
    public class BaiduLocationListener implements BDLocationListener {

        /**
         * A fix counts as valid only if it is non-null, is not TypeServerError, has a non-empty
         * address, and neither coordinate equals Double.MIN_VALUE or 0. For example, latitude 0
         * with longitude 116.4 falls to the failure branch. Because scan span is 0, the client is
         * stopped after every callback, whatever the outcome.
         */
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            //返回的异常包括Location == null 或 Location.getLocType() == BDLocation.TypeServerError等
            // 获取到的数据为空, 需要添加判断, 以免崩溃

            if (bdLocation != null && bdLocation.getLocType() != BDLocation.TypeServerError && !StringUtils.isEmpty(bdLocation.getAddrStr()) && bdLocation.getLatitude() != Double.MIN_VALUE && bdLocation.getLongitude() != Double.MIN_VALUE && bdLocation.getLatitude() != 0 && bdLocation.getLongitude() != 0) {
                // Extra callbacks after the first valid one are only logged, so at most one search
                // request is sent per start.
                if (!isLocation) {
                    isLocation = true;
                    Logger.d((Object) ("latitude=" + bdLocation.getLatitude() + "|longitude=" + bdLocation.getLongitude() + "|address=" + bdLocation.getAddrStr()));
                    searchPark(bdLocation.getLongitude(), bdLocation.getLatitude());
                } else {
                    Logger.d((Object) ("多次回调-->latitude=" + bdLocation.getLatitude() + "|longitude=" + bdLocation.getLongitude() + "|address=" + bdLocation.getAddrStr()));
                }

            } else {

                // Only a server error shows a toast. Any other failure is just logged before
                // loading is hidden.
                if (bdLocation != null && bdLocation.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(context, "服务端定位失败，请您检查是否禁用获取位置信息权限，尝试重新请求定位。", Toast.LENGTH_LONG).show();
                }

                Logger.d((Object) "百度定位失败");
                hideLoading();
            }
            if (mLocationClient != null && mLocationClient.isStarted()) {
                mLocationClient.stop();
            }
        }
    }


    /**
     * 根据定位坐标查询附近小区
     */
    private void searchPark(double Longitude, double Latitude) {
        try {

            showLoading("加载中...");
            // The session key, when present, is used both to build the URL and as the header
            // LoginKey.
            String WeixinOpenID = manager.getSession()!=null?manager.getSession().getKey():"00000000-0000-0000-0000-000000000000";
            String url = server.buildServiceUrl(WeixinOpenID, "searchparknew");
            final HeaderBean header = new HeaderBean();
            String LoginKey = manager.getSession()!=null?manager.getSession().getKey():"00000000-0000-0000-0000-000000000000";
            header.setLoginKey(LoginKey);
            header.setVersion("" + AppVersionUtil.getVersionName(context));
            header.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> map = new HashMap<String, Object>();
            // Coordinates go as strings and Sort as a number, with the header nested under
            // "Header". Gson turns the map into a JSON string, which is then parsed into the
            // JSONObject that GsonJsonRequest takes.
            map.put("Longitude", "" + Longitude);
            map.put("Latitude", "" + Latitude);
            map.put("Sort", 1);
            map.put("Header", header);

            Gson gson = new Gson();                    // 创建Gson对象
            final String jsonStr = gson.toJson(map);                // 将对象转换为json字符串
            JSONObject jsonObject = new JSONObject(jsonStr);

            Logger.d((Object) jsonObject.toString());

            // The listener also receives the coordinates that were searched.
            NearbyParkListener  listener = new NearbyParkListener(SearchParkActivity.this,Longitude,Latitude);
            GsonJsonRequest<ParkNewResultsBean> request = new GsonJsonRequest<ParkNewResultsBean>(url,ParkNewResultsBean.class,jsonObject,listener,new NearbyParkErrorListener(SearchParkActivity.this));
            reqQueue.addRequest(request);

        } catch (Exception ex) {
            ex.printStackTrace();
            showToast("数据异常");
        }
    }


    /**
     * 发送小区切换广播
     */
    final void sendParkChangeReceiver() {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("com.selberen.esl.sys.parkChange");
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent);
    }

    /**
     * (定位--开启)
     */
    final void startLocationClient() {
        // Clearing isLocation before start lets the next valid fix send a new nearby search.
        showLoading("定位中...");
        isLocation = false;
        mLocationClient.start();
    }

    /**
     * 切换角色
     */
    final void switchJurisdiction(Jurisdiction jurisdiction) {
        // Sends CategoryID, JurisdictionID and BodyID from the given jurisdiction. If
        // manager.getSession() is null, the resulting exception lands in the catch, which shows a
        // toast, still broadcasts a park change and hides loading.
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "switchjurisdiction");
            Map<String, String> body = new HashMap<>();
            body.put("CategoryID", jurisdiction.getSystemCategoryID());
            body.put("JurisdictionID", jurisdiction.getGuid());
            body.put("BodyID", jurisdiction.getBodyID());
            body.put("ClientID", "YOUR_CLIENT_ID");

            GsonRequest<BaseBean> request = new GsonRequest<>(url, server.buildParams(body), BaseBean.class, new SearchParkRoleSwitchListener(SearchParkActivity.this, jurisdiction), new SearchParkRoleErrorListener(SearchParkActivity.this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("角色切换失败");
            sendParkChangeReceiver();
            hideLoading();
        }
    }

    /**
     * 切换小区
     */
    private void switchPark(final int position, boolean isChange) {
        // The park ID is read from manager.getParkBean(), not from position, so callers must call
        // setParkBean first. position and isChange are only forwarded to the success listener;
        // isChange is true for the "my" list and false for nearby or returned parks.
        try {
            // Guests, or a missing park, skip the request but still broadcast the park change so
            // listeners refresh.
            if (manager.isGuest() || manager.getParkBean() == null) {
                Logger.d((Object) "小区切换失败-未登录或者小区为空");
                sendParkChangeReceiver();
                return;
            }
            // A null session here throws, and the catch shows a toast and broadcasts the park
            // change.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "switchpark");
            Map<String, Object> params = new HashMap<>();
            params.put("ParkID", manager.getParkBean().getGuid());
            GsonRequest<BaseBean> request = new GsonRequest<>(url, server.buildParams(params), BaseBean.class, new SearchParkJurisdictionListener(SearchParkActivity.this, isChange, position), new SearchParkErrorListener(SearchParkActivity.this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
            sendParkChangeReceiver();
        }
    }


    /**
     * item-click
     */
    @Override
    public void onItemClick(View v, int position) {
        //附近小区
        ParkBean mParkBean = new ParkBean();
        // Only guid and name are copied from the nearby entry into the new ParkBean.
        mParkBean.setGuid(mNearbyList.get(position).getGuid());
        if (!manager.isGuest() && (mNearbyList.get(position).getHouseList() != null)) {
            int count = mNearbyList.get(position).getHouseList().size();
        }
        mParkBean.setName(mNearbyList.get(position).getName());

        Intent myIntent;
        if (changePark) {
            manager.setParkBean(mParkBean);
            sp.edit().putString("ParkBeanId", mParkBean.getGuid()).apply();
            sp.edit().putString("ParkBeanName", mParkBean.getName()).apply();
            switchPark(position, false);
            myIntent = new Intent();
            myIntent.putExtra("parkName", mParkBean.getName());
            myIntent.putExtra("parkId", mParkBean.getGuid());
            // IsYouKe is false when the nearby park has at least one house in its list, and true
            // when the list is null or empty.
            if (mNearbyList.get(position).getHouseList() != null && mNearbyList.get(position).getHouseList().size() > 0) {
                myIntent.putExtra("IsYouKe", false);
            } else {
                myIntent.putExtra("IsYouKe", true);
            }

        } else {
            myIntent = new Intent();
            myIntent.putExtra("parkName", mParkBean.getName());
            myIntent.putExtra("parkId", mParkBean.getGuid());
        }

        // Callers read parkName and parkId from this 108 result, the same code this activity
        // expects back from its own 107 screens.
        setResult(108, myIntent);
        finish();

        // finish() does not end this method, so this branch still runs. With both flags set, the
        // preferences writes and switchPark happen twice.
        if (goMain) {
            manager.setParkBean(mParkBean);
            sp.edit().putString("ParkBeanId", mParkBean.getGuid()).apply();
            sp.edit().putString("ParkBeanName", mParkBean.getName()).apply();
            switchPark(position, false);
            startActivity(new Intent(context, MainActivityNew.class));
            Logger.d((Object) "易安居:ESL_TYP1");
            finish();
        }
    }

    /**
     * view-click
     */
    @Override
    public void onClick(View v, int position) {
        //我的
        ParkBean mParkBean = new ParkBean();
        // A "my" entry supplies ParkID and ParkName from its Jurisdiction, and IsYouKe is always
        // false for it.
        mParkBean.setGuid(mMyList.get(position).getParkID());
        mParkBean.setName(mMyList.get(position).getParkName());
        Intent myIntent;
        if (changePark) {
            manager.setParkBean(mParkBean);
            sp.edit().putString("ParkBeanId", mParkBean.getGuid()).apply();
            sp.edit().putString("ParkBeanName", mParkBean.getName()).apply();
            // true marks a selection from the "my" list for the success listener.
            switchPark(position, true);
            myIntent = new Intent();
            myIntent.putExtra("parkName", mParkBean.getName());
            myIntent.putExtra("parkId", mParkBean.getGuid());
            myIntent.putExtra("IsYouKe", false);

        } else {
            myIntent = new Intent();
            myIntent.putExtra("parkName", mParkBean.getName());
            myIntent.putExtra("parkId", mParkBean.getGuid());
        }

        setResult(108, myIntent);
        finish();

        if (goMain) {
            manager.setParkBean(mParkBean);
            sp.edit().putString("ParkBeanId", mParkBean.getGuid()).apply();
            sp.edit().putString("ParkBeanName", mParkBean.getName()).apply();
            switchPark(position, true); //单击我的
            startActivity(new Intent(context, MainActivityNew.class));
            Logger.d((Object) "易安居:ESL_TYP1");
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The map and keyword screens return a ParkBean in the "bean" extra. It goes to index 0 so
        // that switchPark(0, ...) below refers to it.
        if (requestCode == 107 && resultCode == 108) { //选择小区返回
            ParkBean parkBean = (ParkBean) data.getSerializableExtra("bean");

            mNearbyList.add(0, parkBean);
            int count = 0;
            if (parkBean.getHouseList() != null) {
                count = parkBean.getHouseList().size();
            }

            parkBean.setName(parkBean.getName());
            // Unlike the list clicks, this path saves the park and calls switchPark whether or not
            // changePark is set.
            manager.setParkBean(parkBean);
            sp.edit().putString("ParkBeanId", parkBean.getGuid()).apply();
            sp.edit().putString("ParkBeanName", parkBean.getName()).apply();
            switchPark(0, false);

            Intent myIntent = new Intent();
            myIntent.putExtra("parkName", parkBean.getName());
            myIntent.putExtra("parkId", parkBean.getGuid());
            // The result carries parkName and parkId but no IsYouKe.
            setResult(108, myIntent);
            finish();
            if (goMain) {
                startActivity(new Intent(context, MainActivityNew.class));
            }
        }
        // Returning from add-house with 112 reloads the "my" list, since manager's jurisdictions
        // may now include the new house.
        if (requestCode == 111 && resultCode == 112) { //添加房屋返回
            if (manager.getJurisdictions() != null && manager.getJurisdictions().size() > 0) {
                mMyList.clear();
                mMyList.addAll(manager.getJurisdictions());
                mMyAdapter.setData(mMyList);
                mMyAdapter.notifyDataSetChanged();
                llNoData.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the instance registered in init. The location client is stopped only if a
        // fix is still pending.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(loginReceiver);

        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
    }
}
