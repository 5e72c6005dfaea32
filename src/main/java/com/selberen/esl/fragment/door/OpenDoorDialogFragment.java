/*
 * Runs one Bluetooth door-opening attempt inside a dialog. For the brand matching the ESL_DOOR_HB
 * dictionary entry, onCreateView goes straight to initBluetooth, startOpening and scanDevices;
 * other brands check location and ask for the location permission first. Scans use the LE scanner,
 * the legacy LE callback or classic discovery, with a repeating timer task checking results.
 * connect opens GATT, and writeData sends a two-step handshake whose second packet is split into
 * queued chunks. Teardown sets destroyed before disconnect so that closing the dialog does not
 * dismiss it a second time.
 */
package com.selberen.esl.fragment.door;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.data.RequestManager;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.db.DoorList;
import com.selberen.esl.db.OfflineLog;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.service.AsyncUploadService;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DensityUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.HexCharUtil;
import app.util.ByteUtils;
import com.selberen.esl.util.LocationUtil;
import com.selberen.esl.util.LogUtil;
import com.selberen.esl.util.StringUtils;
import com.selberen.esl.util.TimeMarker;
import com.selberen.esl.util.ToastUtil;
import com.selberen.esl.util.XteaCipher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import me.weyye.hipermission.HiPermission;

import org.json.JSONException;
import org.json.JSONObject;

import app.ble.session.BleClient;

/**
 * Holds all scan, connection and packet state for one attempt; helper listeners and callbacks in
 * this package receive the fragment and work on these package-private fields directly.
 */
public class OpenDoorDialogFragment extends DialogFragment {

    // 键值
    private String ACCESS_KEY;

    // 园区ID
    String parkId;
    // 用于派生动态密钥
    XteaCipher cipher;
    // 动态密钥
    byte[] derivedKey;
    // 启动时间标示符
    TimeMarker timeMarker;
    Vibrator vibrator;
    /**
     * 连接闸门
     */
    boolean connecting;
    OpenDoorListener openDoorListenerUnused;
    /**
     * 上一次开门的时间
     */
    protected long lastOpenTime = 0;
    ArrayList<String> lingSerialNumbers;
    String type = "wifi";
    private String brand;
    Context context;
    DismissListener dismissListener;
    int doorProperty;
    /**
     * foundDevices, doors and deviceCount are reset together by startOpening, so each attempt
     * starts from an empty result set.
     */
    List<BluetoothDevice> foundDevices = new ArrayList<>();
    List<DoorList> doors = new ArrayList<>();
    int deviceCount = 0;

    private static final int GPS_OK = 111;

    DbManager dataManager;
    Timer scanTimer;
    /**
     * Period of the scan-check timer: scanDevices sets 1000 ms for the LE scanner and 2000 ms for
     * classic discovery.
     */
    private long scanInterval = 1000;
    int retryCount = 0;
    BluetoothManager bluetoothManager;
    BluetoothAdapter bluetoothAdapter;
    // Android 5.0 蓝牙扫描方式
    ScanCallback scanCallback;

    BluetoothLeScanner leScanner;
    boolean connected = false;
    BluetoothGatt gatt;
    UUID serviceUuid, writeUuid, notifyUuid;
    BluetoothGattService gattService;
    BluetoothGattCharacteristic gattCharacteristic;
    /**
     * onDestroy shows this as a toast for non-HB brands whenever it is non-empty, so the default
     * text appears unless something clears it first.
     */
    String errorMessage = "未发现门禁设备";

    BluetoothDevice device;
    private View rootView;
    Unbinder unbinder;
    private Handler handler;
    public static OpenDoorDialogFragment newInstance(
            String type, String brand, int property, String parkID, ArrayList<String> serialNumbers, String key) {
        OpenDoorDialogFragment fragment = new OpenDoorDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("property", property);
        bundle.putString("parkID", parkID);
        bundle.putStringArrayList("lingSN", serialNumbers);
        bundle.putString("brand", brand);
        bundle.putString("key", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Maps a device status byte to its message: 0 is success, and 1 to 8 describe packet or
     * handshake faults, e.g. 5 means the park ID did not match in step A0. Any other value gives
     * an empty string.
     */
    String describeStatus(byte g) {
        String status;
        switch (g) {
            case 0:
                status = "通信完成";
                break;
            case 1:
                status = "解析到包长度错误";
                break;
            case 2:
                status = "解析到包头码错误";
                break;
            case 3:
                status = "解析到包检验码错误";
                break;
            case 4:
                status = "未知的包命令码";
                break;
            case 5:
                status = "A0步骤验证时 园区ID不匹配";
                break;
            case 6:
                status = "A1步骤检测到 A0步骤未执行";
                break;
            case 7:
                status = "A1步骤检测 Token B失败";
                break;
            case 8:
                status = "A1步骤检测 数据类型不匹配";
                break;
            default:
                status = "";
        }
        return status;
    }

    /**
     * 16 bytes, the XTEA key size, used by writeData to derive the step-one key.
     */
    byte[] encryptionKey = new byte[16];
    /**
     * Set in onDestroyView and onDestroy; while it is true, disconnect releases resources without
     * calling dismiss again.
     */
    private boolean destroyed = false;

    private String commandCode = "01";

    private BluetoothGattCallback gattCallback = new DoorGattCallback(this);

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_intro)
    TextView tv_intro;


    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {
        public void onSuccess();
    }

    public interface OpenDoorListener {
        public void onDoorOpened(DoorList doorList);

        public void onCancel();
    }

    /**
     * 开始开门：两次开门间隔需大于2秒，清空已发现的设备后重新扫描
     */
    public void startOpening(String type) {
        // Strictly more than 2000 ms must pass. A call 1500 ms after the last accepted one toasts
        // and returns without touching lastOpenTime, so the window is always measured from the
        // last accepted start.
        if (System.currentTimeMillis() - lastOpenTime > 2000) {
            lastOpenTime = System.currentTimeMillis();
        } else {
            ToastUtil.showToastOnce(context, "您开门过于频繁，请稍后重试！");
            return;
        }
        this.type = type;
        foundDevices.clear();
        doors.clear();
        deviceCount = 0;
        scanDevices();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 is the Bluetooth enable request made in scanDevices.
        if (requestCode == 0) {
            if (bluetoothAdapter.isEnabled()) {
                // The HB lock's scan asked for Bluetooth in scanDevices, and goes on there.
                if (brand.equals(dataManager.getDictionaryGuid("ESL_DOOR_HB"))) {
                    scanDevices();
                } else {
                    startScan();
                }
            } else {
                ToastUtil.showToastOnce(context, "开启蓝牙权限后才能使用");
                errorMessage = "开启蓝牙权限后才能使用";
                dismiss();
            }
        } else if (requestCode == GPS_OK && LocationUtil.isLocationEnabled(context)) {
            requestLocationPermission();
        } else {
            ToastUtil.showToastOnce(context, "开启位置开关后才能匹配门禁设备");
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        cipher = new XteaCipher();
        timeMarker = new TimeMarker(System.currentTimeMillis());
        rootView = inflater.inflate(R.layout.dialog_open_doot, null);
        dataManager = DbManager.getInstance();
        type = getArguments().getString("type");
        brand = getArguments().getString("brand");
        doorProperty = getArguments().getInt("property", 0);
        parkId = getArguments().getString("parkID");
        lingSerialNumbers = getArguments().getStringArrayList("lingSN");
        ACCESS_KEY = getArguments().getString("key");
        unbinder = ButterKnife.bind(this, rootView);
        if (brand.equals(dataManager.getDictionaryGuid("ESL_DOOR_HB"))) {
            LogUtil.log(brand + "----" + dataManager.getDictionaryGuid("ESL_DOOR_HB"));
            initBluetooth();
        } else {
            ensureLocationEnabled();
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disconnect();
            }
        });
        return rootView;
    }

    /**
     * 位置开关已开启时申请定位权限，否则跳转到位置设置
     */
    private void ensureLocationEnabled() {
        // When location is off, the result returns to onActivityResult under GPS_OK, which goes on
        // to the permission request if the user turned location on.
        if (LocationUtil.isLocationEnabled(context)) {
            requestLocationPermission();
        } else {
            ToastUtil.showToastOnce(context, "开启位置开关后才能匹配门禁设备");
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, GPS_OK);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onDestroy() {
        // Removes the pending StopScanTask posted by startScan so it cannot run after the dialog
        // is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        // Set after super.onDestroy but before disconnect below, so that call skips dismiss.
        destroyed = true;
        if (!StringUtils.isEmpty(errorMessage)) {
            if (!brand.equals(dataManager.getDictionaryGuid("ESL_DOOR_HB"))) {
                ToastUtil.showToast(context, errorMessage);
            }
        }
        // Called on every destroy, whatever the outcome of the attempt.
        if (dismissListener != null) {
            dismissListener.onSuccess();
        }
        LogUtil.log("ondestroy");
        disconnect();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.log("ondestroyview");
        // Set before disconnect so teardown does not call dismiss from inside view destruction.
        destroyed = true;
        disconnect();
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
            // The timer's check stops the scan; closed before it, the scan is stopped here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && leScanner != null) {
                leScanner.stopScan(scanCallback);
            }
        }
        // Stops the legacy LE scan from startScan; the adapter can already be null here if
        // disconnect closed a GATT link.
        if (bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(leScanCallback);
        }
        unbinder.unbind();
    }


    /**
     * 初始化蓝牙后开始开门
     */
    private void initBluetooth() {
        // Starts AsyncUploadService, then gets or reuses the adapter and switches Bluetooth on
        // without asking if it is off. On Lollipop and later it also creates the scan callback and
        // the LE scanner before the first attempt.
        context.startService(new Intent(getActivity(), AsyncUploadService.class));
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            scanCallback = new DoorScanCallback(this);
            if (bluetoothAdapter == null) {
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            }
            if (!bluetoothAdapter.isEnabled()) {
                bluetoothAdapter.enable();
            }
            if (leScanner == null) {
                leScanner = bluetoothAdapter.getBluetoothLeScanner();
            }
        } else {
            if (bluetoothAdapter == null) {
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            }
            if (!bluetoothAdapter.isEnabled()) {
                bluetoothAdapter.enable();
            }
        }
        startOpening(type);
    }

    @Override
    public void onStart() {
        super.onStart();
        android.util.DisplayMetrics dm = new android.util.DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Sizes the window to 340 dp wide, centred, with wrap-content height and a transparent
        // background so only the layout's own shape shows.
        android.view.WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = DensityUtil.dp2px(context, 340);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * 扫描蓝牙设备，5秒后停止
     */
    final void startScan() {
        // Legacy LE scan used for non-HB brands. StopScanTask ends it after 5000 ms, and the
        // Handler is kept so onDestroy can cancel that task.
        bluetoothAdapter.startLeScan(leScanCallback);
        handler = new Handler();
        handler.postDelayed(new StopScanTask(this), 5000);
    }


    /**
     * 查找蓝牙设备
     */
    private void scanDevices() {
        LogUtil.log("开始扫描:" + System.currentTimeMillis());
        try {
            // Lollipop and later use the LE scanner with a 1 s check period; older versions use
            // classic discovery through scanReceiver with a 2 s period.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (bluetoothAdapter == null) {
                    bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                }
                if (!bluetoothAdapter.isEnabled()) {
                    // Asks the user to enable Bluetooth and stops here; onActivityResult with code
                    // 0 calls scanDevices again once it is on.
                    startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 0);
                    return;
                }
                if (leScanner == null) {
                    leScanner = bluetoothAdapter.getBluetoothLeScanner();
                }
                List<DoorList> doorLists = dataManager.getDoorLists();
                List<ScanFilter> filters = new ArrayList<>();
                for (DoorList doorList : doorLists) {
                    ScanFilter filter = new ScanFilter.Builder().setDeviceName(doorList.getEquipmentId()).build();
                    filters.add(filter);
                }
                ScanSettings settings = new ScanSettings.Builder().build();
                // Stopping first keeps the same callback from being registered twice, which the
                // scanner would reject as already started.
                leScanner.stopScan(scanCallback);
                leScanner.startScan(null, settings, scanCallback);
                scanInterval = 1000L;
            } else {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
                intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
                intentFilter.setPriority(Integer.MAX_VALUE);
                getActivity().registerReceiver(scanReceiver, intentFilter);
                if (bluetoothAdapter == null) {
                    bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                }
                if (!bluetoothAdapter.isEnabled()) {
                    bluetoothAdapter.enable();
                }
                if (bluetoothAdapter.isDiscovering()) {
                    bluetoothAdapter.cancelDiscovery();
                }
                bluetoothAdapter.startDiscovery();
                scanInterval = 2000L;
            }
            // Only one check timer runs at a time. Any earlier one is cancelled, then the new task
            // first runs after scanInterval and repeats every scanInterval.
            if (scanTimer != null) {
                scanTimer.cancel();
                scanTimer = null;
            }
            scanTimer = new Timer();
            scanTimer.schedule(new ScanCheckTask(this), scanInterval, scanInterval);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void disconnect() {
        // Resources are released only when a GATT link exists: the legacy scan stops, the link
        // closes and the adapter reference is dropped, so later scans fetch the default adapter
        // again.
        if (gatt != null) {
            bluetoothAdapter.stopLeScan(leScanCallback);
            gatt.close();
            gatt = null;

            bluetoothAdapter = null;
        }
        // When called while the dialog is live, as from the cancel button, it also marks the link
        // down and dismisses. That leads back here from onDestroyView with destroyed already true.
        if (!destroyed) {
            LogUtil.log("断开连接");
            connected = false;
            dismiss();
        }
    }

    void connect(BluetoothDevice device) {
        // Marks a connection in progress, stops the legacy scan and closes any previous link so
        // only one GATT client is open.
        connecting = true;
        LogUtil.log("startOpenEslDoor开始连接:" + device.getName());
        bluetoothAdapter.stopLeScan(leScanCallback);
        if (gatt != null) {
            gatt.close();
        }
        // autoConnect is false for a direct attempt, and on Android 6.0 and later TRANSPORT_LE
        // forces the LE transport on dual-mode devices.
        gatt = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
                : device.connectGatt(context, false, gattCallback);
    }

    final void writeData(byte[] response) {
        // Step 1 builds an 18-byte packet: 55 AA, then the body decoded from the hex string, then
        // an XOR checksum of that body in the last byte. With an 8-byte derived key the body is 15
        // bytes and fills indexes 2 to 16. The response argument is not read in this step.
        if (writeStep == 1) {
            // 第一步：发送由园区ID派生的动态密钥
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Each parkId character becomes its nibble value, one per byte, so b holds up to eight
            // of them and unused bytes stay zero. The XTEA result is reversed in place before use.
            byte[] b = new byte[8];
            for (int i = 0; i < parkId.length(); i++) {
                byte t = HexCharUtil.charToNibble(parkId.charAt(i));
                b[i] = t;
            }
            byte[] enc = cipher.decrypt(b, 0, encryptionKey, 32);
            reverse(enc);
            derivedKey = enc;
            // substring(4) drops the 55AA text, since those two bytes are set directly in the
            // packet.
            byte[] data = ByteUtils.hexToBytes(("55AA12" + "A0" + "00000000" + ByteUtils.bytesToHex(derivedKey) + commandCode).substring(4));
            byte[] page = new byte[18];
            int j = 0;
            for (; j < data.length; j++) {
                page[j + 2] = data[j];
            }
            page[0] = 0x55;
            page[1] = (byte) 0xAA;
            page[17] = checksum(data);
            gattCharacteristic.setValue(page);
            gatt.writeCharacteristic(gattCharacteristic);
        } else if (writeStep == 2) {
            // 第二步：按20字节分包发送开门数据
            byte[] data = ByteUtils.hexToBytes(("55AA3A" + "A1" + "00000000" + ByteUtils.bytesToHex(response) + commandCode + ACCESS_KEY).substring(4));

            // The step 2 packet is 58 bytes: 55 AA, then the body built from the device's
            // response, commandCode and ACCESS_KEY at indexes 2 to 56, then the body's checksum at
            // index 57. 58 % 20 is 18, so it splits into three chunks of 20, 20 and 18 bytes.
            int page = 0;
            byte[] b = new byte[56 + 2];
            int j = 0;
            for (; j < data.length; j++) {
                b[j + 2] = data[j];
            }
            b[0] = 0x55;
            b[1] = (byte) 0xAA;
            b[57] = checksum(data);

            if (b.length % 20 != 0) {
                page = b.length / 20 + 1;
            } else {
                page = b.length / 20;
            }
            for (int j1 = 0; j1 < page; j1++) {
                byte[] chunk;
                if (j1 == page - 1) {
                    chunk = new byte[b.length - (j1 * 20)];
                    System.arraycopy(b, j1 * 20, chunk, 0, b.length - (j1 * 20));
                } else {
                    chunk = new byte[20];
                    System.arraycopy(b, j1 * 20, chunk, 0, 20);
                }
                pendingChunks.add(chunk);
            }
            writeNextChunk();
        }
    }

    /**
     * 写下一个分包：Android 在上一次写完成前不接受新的写，所以由 DoorGattCallback.onCharacteristicWrite 逐包续写
     */
    final void writeNextChunk() {
        // poll returns null once the queue is empty, so a call after the last chunk writes
        // nothing. gatt is read once so the null check and the write use the same link, even if
        // disconnect clears the field.
        byte[] chunk = pendingChunks.poll();
        BluetoothGatt current = gatt;
        if (chunk != null && current != null) {
            gattCharacteristic.setValue(chunk);
            current.writeCharacteristic(gattCharacteristic);
        }
    }

    /**
     * XOR of every byte: it starts from data[0] and folds in the rest, e.g. {0x12, 0xA0} gives
     * 0xB2. An empty array throws ArrayIndexOutOfBoundsException.
     */
    final byte checksum(byte[] data) {
        byte checksum = data[0];
        for (int i = 0; i < data.length - 1; i++) {
            checksum ^= data[i + 1];
        }
        return checksum;
    }

    /**
     * Reverses in place by swapping ends inward, e.g. {1, 2, 3} becomes {3, 2, 1}; empty or
     * one-element arrays are left unchanged.
     */
    void reverse(byte[] array) {
        int i = 0;
        int j = array.length - 1;
        byte tmp;
        while (j > i) {
            tmp = array[j];
            array[j] = array[i];
            array[i] = tmp;
            j--;
            i++;
        }
    }

    /**
     * Uses the device field, which must be set before this call, and hands the door's key and
     * mobile to a BleClient. Success and state changes go to the two listeners built with this
     * door.
     */
    void openDoor(DoorList doorList) {
        Log.e("TAG", "openDevice:" + device.getName() + "---doorList:" + doorList.getEquipmentId() + "开门中...");
        BleClient client = new BleClient(getActivity(), false, device, doorList.getKey(), doorList.getMobile());
        client.setSuccessCallback(new OpenSuccessListener(this, doorList));
        client.setStateCallback(new BluetoothStateListener(this, doorList));
        client.start();
    }

    final void uploadOpenLog(DoorList
                                     doorList, String openDoorLog) {
        try {
            // The body carries ParkID, OpenDoorLog and a Header with the session key, app version
            // code and OS version. Gson serialises it and it is reparsed as a JSONObject for
            // Volley; responses go to the offline-log listeners with the same door and log.
            String url = ServerConfig.getInstance().buildServiceUrl(dataManager.getSession().getKey(),
                    "bluetoothlog2");
            HeaderBean header = new HeaderBean();
            header.setLoginKey(dataManager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("ParkID", doorList.getParkGuid());
            paramsMap.put("OpenDoorLog", openDoorLog);
            paramsMap.put("Header", header);
            Gson gson = new Gson();
            String params = gson.toJson(paramsMap);
            JSONObject jsonObject = new JSONObject(params);
            GsonJsonRequest request = new GsonJsonRequest<>(
                    url,
                    BaseBean.class,
                    jsonObject,
                    new OfflineLogSuccessListener(this, doorList, openDoorLog),
                    new OfflineLogErrorListener(this, doorList, openDoorLog)
            );
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showToastOnce(context, "开门失败:数据异常");
            // 缓存到数据库中
            OfflineLog offlineLog = new OfflineLog();
            offlineLog.setParkID(doorList.getParkGuid());
            offlineLog.setOpenDoorLog(openDoorLog);
            dataManager.saveOfflineLog(offlineLog);
        }
    }

    private void requestLocationPermission
            () {
        // The outcome is handled by PermissionCallback, which receives this fragment.
        HiPermission.create(context).checkSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION,
                new PermissionCallback(this));
    }


    private final BroadcastReceiver scanReceiver = new BluetoothScanReceiver(this);

    BluetoothAdapter.LeScanCallback leScanCallback = new DoorLeScanCallback(this);

    /**
     * Selects the packet writeData builds: 1 for the key step, 2 for the chunked open-door step;
     * any other value makes writeData do nothing.
     */
    int writeStep = 1;
    // 第二步尚未写出的分包
    final Queue<byte[]> pendingChunks = new ConcurrentLinkedQueue<>();
}
