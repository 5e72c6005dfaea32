/*
 * Runs the door-opening screen, where two tabs switch between a button fragment and a shake
 * fragment, and either of them calls openDoor(String) to search for the user's doors over
 * Bluetooth. openDoor throttles calls, clears the shared device lists and starts scanning. On
 * Android 5.0 and later a BLE scan filtered by door name feeds BleScanCallback; on older versions
 * classic discovery feeds a broadcast receiver. In both cases a repeating timer task is scheduled
 * with this activity. openDoor(DoorList) connects a BleClient to openDevice, and addLog posts the
 * opening record to the server, saving it locally when the request body cannot be built.
 */
package com.selberen.esl.activity.home.onekeydoor.hbmj.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.home.onekeydoor.OneKeyDoorHistoryActivity;
import com.selberen.esl.activity.home.onekeydoor.VisitorActivity;
import com.selberen.esl.activity.home.onekeydoor.hbmj.fragment.ShakeFragment;
import com.selberen.esl.activity.home.onekeydoor.hbmj.fragment.WifiFragment;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.db.DoorList;
import com.selberen.esl.db.OfflineLog;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.service.AsyncUploadService;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.LogUtil;

import app.ble.session.BleClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public class HBMJActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Floating menu that the tabs and fragments close before acting; every caller checks it for
     * null and isOpen first.
     */
    public FloatingActionMenu actionMenu;
    private Button bList;
    private ImageView ivBack;
    private LinearLayout llWifi;
    private LinearLayout llShake;
    private TextView tvWifi;
    private TextView tvShake;
    WifiFragment mWifiFragment = null;
    private ShakeFragment mShakeFragment = null;
    /**
     * Index 0 is mWifiFragment and index 1 is mShakeFragment; the tab cases in onClick use these
     * indexes directly.
     */
    private Fragment[] fragments;//Fragment管理
    private TextView tvVisitor;

    /**
     * Cleared at the start of every openDoor(String) call, together with mBluetoothDeviceList.
     */
    List<DoorList> mDList = new ArrayList<>();
    /**
     * Filled by BleScanCallback with matching devices, one entry per address, and cleared at the
     * start of every openDoor(String) call.
     */
    List<BluetoothDevice> mBluetoothDeviceList = new ArrayList<>();

    BluetoothAdapter mBluetoothAdapter;
    /**
     * Device that openDoor(DoorList) connects to; it must be set before that call, because its
     * name is logged first.
     */
    BluetoothDevice openDevice;
    int mPosition = 0;
    private Gson gson = new Gson();
    Timer mTimer;
    /**
     * Set by openDoor(String) to the caller's type: "wifi" from the button touch, "shake" from a
     * shake.
     */
    String mDoorType = "wifi";
    /**
     * Reset to 0 by each accepted openDoor(String) call.
     */
    int mNum = 0;
    /**
     * Delay and period of the scan timer task in milliseconds: 1000 on the BLE path, 2000 on the
     * classic discovery path.
     */
    private long mTime = 1000;

    private long currentTime = 0;

    Vibrator mVibrator;

    /**
     * Both fields get values only on Android 5.0 and later, so code that runs on every version
     * checks the SDK level or null, as onDestroy does.
     */
    BluetoothLeScanner bluetoothLeScanner;
    ScanCallback scanCallback;

    /**
     * 组织完整日志添加请求信息。
     */
    final void addLog(DoorList list, String time) {
        try {
            // The session key goes into both the endpoint URL and the header; the header also
            // carries the app version code and the OS version.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "bluetoothlog2");
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion("" + AppVersionUtil.getVersionCode(context));
            header.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> params = new HashMap<>();
            params.put("ParkID", list.getParkGuid());
            params.put("OpenDoorLog", time);
            params.put("Header", header);
            // Gson turns the map, including the HeaderBean, into JSON text, which is then parsed
            // into the JSONObject the request takes; a parse failure lands in the catch.
            JSONObject jobject = new JSONObject(gson.toJson(params));
            LogUtil.log((Object) jobject.toString());
            // Both listeners get this activity, the door and the same time string.
            GsonJsonRequest<BaseBean> gsonRequest = new GsonJsonRequest<>(url, BaseBean.class, jobject,
                        new OpenLogSuccessListener(this, list, time), new OpenLogErrorListener(this, list, time));
            reqQueue.addRequest(gsonRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("开门失败:数据异常");
            // When the body cannot be built, the record is kept as an OfflineLog with the same
            // park id and time instead of being sent.
            OfflineLog entity = new OfflineLog();
            entity.setParkID(list.getParkGuid());
            entity.setOpenDoorLog(time);
            manager.saveOfflineLog(entity);
        }
    }

    /**
     * 隐藏Fragment
     *
     * @param transaction Fragment事务
     */
    private void hideFragments(FragmentTransaction transaction) {
        // The null checks let it run before init has created the fragments; it only queues hides
        // in the given transaction, and the caller commits it.
        if (mWifiFragment != null)
            transaction.hide(mWifiFragment);
        if (mShakeFragment != null)
            transaction.hide(mShakeFragment);
    }

    /**
     * Must run after initView, because it wires the views found there. Only the button fragment is
     * added here; the shake fragment is added on the first click of the second tab.
     */
    private void init() {
        bList.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        llWifi.setOnClickListener(this);
        llShake.setOnClickListener(this);
        tvVisitor.setOnClickListener(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        mWifiFragment = new WifiFragment();
        mShakeFragment = new ShakeFragment();
        fragments = new Fragment[]{mWifiFragment, mShakeFragment};
        // commit is asynchronous, so the button fragment's views exist only after this transaction
        // has run.
        ft.add(R.id.content, mWifiFragment).show(mWifiFragment).commit();
        //开启异步日志添加服务
        startService(new Intent(this, AsyncUploadService.class));

        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // On 5.0 and later the BLE scanner and scan callback are prepared here; older versions
        // only need the adapter, because startScan uses classic discovery for them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            scanCallback = new BleScanCallback(this);
            if (mBluetoothAdapter == null) {
                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            }
            if (!mBluetoothAdapter.isEnabled()) {
                mBluetoothAdapter.enable();
            }
            if (bluetoothLeScanner == null) {
                bluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
            }
        } else {
            if (mBluetoothAdapter == null) {
                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            }
            if (!mBluetoothAdapter.isEnabled()) {
                mBluetoothAdapter.enable();
            }
        }
    }

    private void initView() {
        bList = (Button) findViewById(R.id.btn_history);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        llWifi = (LinearLayout) findViewById(R.id.ll_tab1);
        llShake = (LinearLayout) findViewById(R.id.ll_tab2);
        tvWifi = (TextView) findViewById(R.id.tv_tab1);
        tvShake = (TextView) findViewById(R.id.tv_tab2);
        tvVisitor = (TextView) findViewById(R.id.tv_visitor);
    }

    /**
     * Opens one door over Bluetooth: a new BleClient gets openDevice plus the door's key and
     * mobile, and both callbacks get this activity and the door.
     */
    void openDoor(DoorList doorList) {
        Log.e("TAG", "openDevice:" + openDevice.getName() + "---doorList:" + doorList.getEquipmentId() + "开门中...");
        LogUtil.log("openDoor:" + System.currentTimeMillis());

        BleClient mBleClient = new BleClient(this, false, openDevice, doorList.getKey(), doorList.getMobile());
        mBleClient.setSuccessCallback(new OpenSuccessCallback(this, doorList));
        mBleClient.setStateCallback(new BluetoothStateCallback(this, doorList));
        mBleClient.start();
    }

    /**
     * Called from openDoor(String) after the shared lists have been cleared.
     */
    private void startScan() {
        LogUtil.log("开始扫描:" + System.currentTimeMillis());

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (mBluetoothAdapter == null) {
                    mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                }
                if (!mBluetoothAdapter.isEnabled()) {
                    mBluetoothAdapter.enable();
                }
                if (bluetoothLeScanner == null) {
                    bluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
                }

                // Builds one filter per door, matching the advertised name to the equipment id;
                // doors with ids A and B give two filters, and a device named either one passes.
                // With no doors the list is empty, the scan is unfiltered, and BleScanCallback's
                // name check then rejects every result.
                List<ScanFilter> filters = new ArrayList<>();
                List<DoorList> doorLists = manager.getDoorLists();
                for (DoorList doorList : doorLists) {
                    ScanFilter filter = new ScanFilter.Builder().setDeviceName(doorList.getEquipmentId()).build();
                    filters.add(filter);
                }

                ScanSettings settings = new ScanSettings.Builder().build();

                // A startScan with a callback that is already scanning fails with an
                // already-started error that reaches onScanFailed, so the previous scan is stopped
                // first.
                bluetoothLeScanner.stopScan(scanCallback);
                bluetoothLeScanner.startScan(filters, settings, scanCallback);
                mTime = 1000;
            } else {
                // The pre-5.0 path registers the receiver for found-device and discovery-finished
                // broadcasts, then cancels any running discovery so startDiscovery begins a new
                // one.
                IntentFilter filter = new IntentFilter();
                filter.addAction(BluetoothDevice.ACTION_FOUND);
                filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
                filter.setPriority(Integer.MAX_VALUE);
                registerReceiver(receiver, filter);

                if (mBluetoothAdapter == null) {
                    mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                }
                if (!mBluetoothAdapter.isEnabled()) {
                    mBluetoothAdapter.enable();
                }
                if (mBluetoothAdapter.isDiscovering()) {
                    mBluetoothAdapter.cancelDiscovery();
                }
                mBluetoothAdapter.startDiscovery();
                mTime = 2000;
            }

            // Any earlier timer is cancelled so that only one timeout task runs at a time.
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            //打开定时器
            mTimer = new Timer();
            // The task first runs mTime ms after the start and then every mTime ms, e.g. at 1000,
            // 2000 and 3000 ms on the BLE path.
            mTimer.schedule(new ScanTimeoutTask(this), mTime, mTime);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("开门失败！");
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        switch (v.getId()) {
            case R.id.btn_history:
                intent = new Intent(context, OneKeyDoorHistoryActivity.class);
                startActivity(intent);
                // Calling the shake fragment's onPause directly unregisters its accelerometer
                // listener, so shaking does not trigger an opening while the history screen is in
                // front.
                mShakeFragment.onPause();
                break;

            case R.id.tv_visitor:
                intent = new Intent(context, VisitorActivity.class);
                startActivity(intent);
                // Same as for history: the shake listener is removed while the visitor screen is
                // shown.
                mShakeFragment.onPause();
                break;

            case R.id.ll_tab1:
                currentTime = System.currentTimeMillis();
                resetTabBtn();
                tvWifi.setBackgroundResource(R.drawable.shape_door);
                hideFragments(ft);
                // fragments[0] is already added in init, so normally only show runs here.
                if (!fragments[0].isAdded()) {
                    ft.add(R.id.content, fragments[0]);
                }
                ft.show(fragments[0]).commit();
                // Leaving the shake tab removes its accelerometer listener; the other tab
                // registers it again through onStart.
                mShakeFragment.onPause();
                // Shows the button fragment's floating action button again after the second tab
                // has hidden it.
                mWifiFragment.setButtonVisible(true);
                if (null != actionMenu && actionMenu.isOpen()) {
                    actionMenu.close(true);
                }
                break;

            case R.id.ll_tab2:
                resetTabBtn();
                tvShake.setBackgroundResource(R.drawable.shape_door);
                hideFragments(ft);
                // On the first visit the fragment lifecycle calls onStart itself; on later visits
                // onStart is called directly to register the accelerometer listener again after
                // the first tab's onPause.
                if (!fragments[1].isAdded()) {
                    ft.add(R.id.content, fragments[1]);
                } else {
                    mShakeFragment.onStart();
                }
                ft.show(fragments[1]).commit();
                // The action button is hidden explicitly, since hiding the button fragment is not
                // relied on for it.
                mWifiFragment.setButtonVisible(false);
                if (null != actionMenu && actionMenu.isOpen()) {
                    actionMenu.close(true);
                }
                break;

            case R.id.iv_back:
                finish();
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onekey_door_hbmj);
        // On recreation, restored fragments are removed from the content container before init
        // adds a new button fragment there.
        if (savedInstanceState != null)
            removeRestoredFragments(R.id.content);
        initView();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All three steps share one try, so an exception in an earlier step skips the steps after
        // it.
        try {
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && bluetoothLeScanner != null) {
                bluetoothLeScanner.stopScan(scanCallback);
            }
            // 低版本才注册过广播，未注册时会抛异常，故放在定时器取消之后
            unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化扫描环境，开启蓝牙扫描。
     */
    public void openDoor(String doorType) {
        // A call is accepted only more than 2000 ms after the last accepted one. With exitTime at
        // 0 the first call always passes. After an accepted call at 10000, a call at 11500
        // (difference 1500) gets the too-frequent toast and leaves exitTime unchanged, and a call
        // at 12001 passes.
        long nowTime = System.currentTimeMillis();
        if (nowTime - exitTime > 2000) {
            exitTime = System.currentTimeMillis();

            mDoorType = doorType;

            //清理上次扫描到的设备和BluetoothDevice
            mBluetoothDeviceList.clear();
            mDList.clear();
            mNum = 0;

            //加载触发操作请求框
            showLoading("开门中...");

            //开启蓝牙扫描
            startScan();
        } else {
            showToast("您开门过于频繁，请稍后重试！");
        }

    }

    /**
     * Time in ms of the last accepted openDoor(String) call; rejected calls leave it unchanged.
     */
    protected long exitTime = 0;

    //蓝牙scan回调广播
    private final BroadcastReceiver receiver = new DeviceFoundReceiver(this);

    /**
     * Clears both tab backgrounds; the click handler then marks the selected tab.
     */
    protected void resetTabBtn() {
        tvWifi.setBackgroundResource(R.color.transparent);
        tvShake.setBackgroundResource(R.color.transparent);
    }
}
