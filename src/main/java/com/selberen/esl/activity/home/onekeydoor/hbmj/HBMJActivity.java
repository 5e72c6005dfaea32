/*
 * Opens nearby doors over Wi‑Fi from a screen with two tabs, which swap a Wi‑Fi fragment and a
 * shake fragment in one container. Either tab calls openDoor(String), which starts a Wi‑Fi scan.
 * The WifiAdmin singleton reports scan results, and these are matched against the door list held
 * by manager. One match connects to that door's network, while several are offered in a floating
 * menu. Once the phone is on the door's SSID, a CardKeySession runs for that door, and addLog
 * posts the open record to the server. The isScan and isClick flags make scan and network
 * callbacks act only while a request is pending.
 */
package com.selberen.esl.activity.home.onekeydoor.hbmj;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;
import com.oguzdev.circularfloatingactionmenu.library.SubActionButton;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.home.onekeydoor.OneKeyDoorHistoryActivity;
import com.selberen.esl.activity.home.onekeydoor.hbmj.fragment.ShakeFragment;
import com.selberen.esl.activity.home.onekeydoor.hbmj.fragment.WifiFragment;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.db.DoorList;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.service.AsyncUploadService;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DateUtil;
import com.selberen.esl.util.DeviceInfo;

import app.ble.session.BaseCardSession;
import app.ble.session.CardKeySession;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

/**
 * Receives WifiAdmin's scan and network callbacks through WifiCallback, after init registers it
 * with setCallback.
 */
public class HBMJActivity extends BaseActivity implements View.OnClickListener, WifiCallback {

    WifiFragment mWifiFragment = null;
    private ShakeFragment mShakeFragment = null;

    private LinearLayout llWifi, llShake;
    private TextView tvWifi, tvShake;
    private Fragment[] fragments;
    private Button bList;
    private ImageView ivBack;

    WifiAdmin mWifiAdmin;
    /**
     * The access points from the last accepted scan, used later to find the network for the chosen
     * door.
     */
    List<WifiAdmin.AccessPoint> mList = new ArrayList<>();
    /**
     * The doors to choose from: manager's door list narrowed to those seen nearby, and by
     * openDoor(DoorList) or a menu pick reduced to the one at mPosition.
     */
    List<DoorList> mDList = new ArrayList<>();
    int mPosition = 0;
    /**
     * Set only by rLoad and cleared after a non-empty scan is handled, so scans nobody asked for
     * are ignored.
     */
    private boolean isScan = false;
    /**
     * Set when a single door is waiting for its Wi‑Fi connection; openDoor(DoorList) clears it so
     * later network changes do not open the door again.
     */
    boolean isClick = false;
    public FloatingActionMenu actionMenu;

    Vibrator mVibrator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbmj);
        // A restored activity would otherwise keep the old fragments alongside the fresh ones that
        // init adds to the same container.
        if (savedInstanceState != null)
            removeRestoredFragments(R.id.container);
        initView();
        init();
    }

    private void initView() {
        bList = (Button) findViewById(R.id.btn_right);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        llWifi = (LinearLayout) findViewById(R.id.ll_adas_lead_wifi);
        llShake = (LinearLayout) findViewById(R.id.ll_adas_set_adas);
        tvWifi = (TextView) findViewById(R.id.tv_adas_lead_wifi);
        tvShake = (TextView) findViewById(R.id.tv_adas_set_adas);
    }

    private void init() {
        bList.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        llWifi.setOnClickListener(this);
        llShake.setOnClickListener(this);
        mWifiFragment = new WifiFragment();
        mShakeFragment = new ShakeFragment();
        fragments = new Fragment[]{mWifiFragment, mShakeFragment};

        // The Wi‑Fi tab is shown first; the shake fragment is added only when its tab is first
        // picked.
        getSupportFragmentManager().beginTransaction().add(R.id.container, mWifiFragment).
                show(mWifiFragment).commit();
        startService(new Intent(HBMJActivity.this, AsyncUploadService.class));


        mWifiAdmin = WifiAdmin.getInstance();
        mWifiAdmin.enableWifi(context);
        mWifiAdmin.setCallback(this);

        // Request code 100 is matched in onRequestPermissionsResult.
        if (!selfPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(HBMJActivity.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
        }
        mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    }

    @Override
    public void onClick(View v) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switch (v.getId()) {
            case R.id.ll_adas_lead_wifi:
                resetTabBtn();
                tvWifi.setBackgroundResource(R.color.color_hbmj_yellow);

                hideFragments(transaction);
                // Fragments are added lazily and afterwards only hidden and shown, so each keeps
                // its state across tab switches.
                if (!fragments[0].isAdded()) {
                    transaction.add(R.id.container, fragments[0]);
                }
                transaction.show(fragments[0]).commit();
                // Hidden fragments get no lifecycle calls of their own, so the shake fragment's
                // onPause and onStart are called by hand when its tab loses or gains focus.
                mShakeFragment.onPause();
                mWifiFragment.setButtonVisible(true);
                // An open door menu is anchored to the Wi‑Fi fragment's button, so it is closed
                // whenever the tab changes.
                if (actionMenu != null && actionMenu.isOpen()) {
                    actionMenu.close(true);
                }
                break;
            case R.id.ll_adas_set_adas:
                resetTabBtn();
                tvShake.setBackgroundResource(R.color.color_hbmj_yellow);
                hideFragments(transaction);
                if (!fragments[1].isAdded()) {
                    transaction.add(R.id.container, fragments[1]);
                } else {
                    mShakeFragment.onStart();
                }
                transaction.show(fragments[1]).commit();
                mWifiFragment.setButtonVisible(false);
                if (actionMenu != null && actionMenu.isOpen()) {
                    actionMenu.close(true);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_right:
                startActivity(new Intent(context, OneKeyDoorHistoryActivity.class));
                mShakeFragment.onPause();
                break;
        }
    }

    /**
     * 隐藏碎片页
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (mWifiFragment != null) {
            transaction.hide(mWifiFragment);
        }
        if (mShakeFragment != null) {
            transaction.hide(mShakeFragment);
        }
    }


    /**
     * 重置底部tabBtn的状态
     */
    protected void resetTabBtn() {
        tvWifi.setBackgroundResource(R.color.module_text_white);
        tvShake.setBackgroundResource(R.color.module_text_white);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so the Wi‑Fi receiver is registered only while the screen is in
        // front.
        mWifiAdmin.registerWifiReceiver(context);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWifiAdmin.unregisterWifiReceiver(context);
    }

    @Override
    public void onSupplicantStateCallBack() {
    }

    @Override
    public void onNetWorkStateCallBack(WifiInfo info) {
        Log.w("TAG", "onNetWorkStateCallBack--->" + info.getSSID());
        // Acts only while a chosen door is waiting for its connection; every other network change
        // is logged and dropped.
        if (isClick && mDList.size() > 0) {
            // the SSID is reported wrapped in quotes
            if (!info.getSSID().equals("\"" + mDList.get(mPosition).getEquipmentId() + "\"")) {
                // On the wrong network: the door's access point is looked up in the last scan, and
                // if it is missing nothing happens and isClick stays set.
                WifiAdmin.AccessPoint target = null;
                for (WifiAdmin.AccessPoint a : mList) {
                    if (mDList.get(mPosition).getEquipmentId().equals(a.getSsid())) {
                        target = a;
                        break;
                    }
                }
                if (target == null) {
                    return;
                }
                // Starts the connection and waits; the next network callback runs this check
                // again. If WifiAdmin already counts the phone as connected to the target, control
                // falls through and the door is opened.
                if (!mWifiAdmin.isConnectedTo(target)) {
                    mWifiAdmin.enableWifi(context);
                    mWifiAdmin.connect(target);
                    return;
                }
            } else {
                try {
                    // Already on the door's network; the pause runs on the callback's thread
                    // before the session starts.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            openDoor(mDList.get(mPosition));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100) {
            // An empty result array means the request was cancelled, which is handled the same as
            // a denial.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                getPermission("请授权APP读写文件权限！");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private BaseCardSession mCurrentTask;

    void openDoor(final DoorList list) {
        String path = getSDPath() + "/" + "LockDemo";
        // Per-park folder, for example <external storage>/LockDemo/<parkId> (the app's own folder
        // when no external storage is mounted). It is created if absent.
        String ph = path + "/" + list.getParkId();
        // The result of the folder creation is not checked; the session starts either way.
        isFolderExists(ph);
        isClick = false;
        mCurrentTask = null;
        // Any earlier session reference is dropped and a new one is built from the door's
        // temporary flag, park ID, key, mobile and equipment ID.
        mCurrentTask = new CardKeySession(HBMJActivity.this, list.getIsTem()
                , list.getParkId(), list.getKey(), list.getMobile(), list.getEquipmentId());
        mCurrentTask.setListener(new DoorOpenCallback(this, list));
        mCurrentTask.start();
    }

    public  String getSDPath() {
        // Falls back to the app's internal files folder when external storage is not mounted.
        File sdDir = getFilesDir();
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();
        }
        return sdDir.toString();
    }

    /**
     * Returns true if the folder already exists or mkdirs created it, and false only when creation
     * failed.
     */
    public  boolean isFolderExists(String strFolder) {
        File file = new File(strFolder);
        if (!file.exists()) {
            if (file.mkdirs()) {
                return true;
            } else {
                return false;
            }
        }

        return true;

    }

    /**
     * Entry point for both tabs: the type ("wifi" or "shake") decides how the next scan result is
     * narrowed.
     */
    public void openDoor(String mDoorType) {
        this.mDoorType = mDoorType;
        showLoading("开门中...");
        rLoad();
    }

    private String mDoorType = "wifi";

    @Override
    public void onScanResultsCallBack(final List<WifiAdmin.AccessPoint> list) {
        // A null or empty scan leaves isScan set and the loading indicator up, so the next
        // non-empty scan is still handled.
        if (isScan && list != null && list.size() > 0) {
            mDList.clear();
            mDList.addAll(manager.getDoorLists());
            mList.clear();
            mList.addAll(list);

            // Keeps a door only if some access point with its equipment ID as SSID has a signal
            // above 50. For example, if door A is seen at 40 and door B at 70, only B stays.
            for (DoorList dl : manager.getDoorLists()) {
                boolean flag = false;
                for (WifiAdmin.AccessPoint a : list) {
                    if (a.getSignal() > 50 && dl.getEquipmentId().equals(a.getSsid())) {
                        flag = true;
                    }
                }
                if (!flag) {
                    mDList.remove(dl);
                }
            }
            // Shake mode keeps just the strongest of the remaining doors. For example, doors seen
            // at 60 and 80 leave the one at 80. Every door left passed the above-50 test, so some
            // door always beats the starting value of 0.
            if (mDoorType.equals("shake") && mDList.size() > 0) {
                float rssi = 0;
                DoorList door = new DoorList();
                for (DoorList dl : mDList) {
                    for (WifiAdmin.AccessPoint a : list) {
                        if (dl.getEquipmentId().equals(a.getSsid())) {
                            if (a.getSignal() > rssi) {
                                door = dl;
                                rssi = a.getSignal();
                            }
                        }
                    }
                }
                mDList.clear();
                mDList.add(door);
            }


            // With one door, isClick is set before connecting, so the coming network callback
            // finishes the open. If the phone is already connected, the door opens at once.
            if (mDList.size() == 1) {
                mPosition = 0;
                isClick = true;
                for (WifiAdmin.AccessPoint a : mList) {
                    if (mDList.get(mPosition).getEquipmentId().equals(a.getSsid())) {
                        if (!mWifiAdmin.isConnectedTo(a)) {
                            mWifiAdmin.enableWifi(context);
                            mWifiAdmin.connect(a);
                        } else {
                            openDoor(mDList.get(mPosition));
                        }
                        break;
                    }
                }

            } else if (mDList.size() > 1) {
                // Several doors: loading is hidden and the user picks one from a fan menu around
                // the Wi‑Fi fragment's action button.
                hideLoading();
                int size = mDList.size();
                FloatingActionMenu.Builder builder = null;
                // The fan widens with the count: 2 doors span -30 to 30 degrees, 3 span -45 to 45,
                // 4 to 6 span -60 to 60, and 7 or more span -70 to 70.
                switch (size) {
                    case 2:
                        builder = new FloatingActionMenu.Builder(this);
                        builder.setStartAngle(-30);
                        builder.setEndAngle(30);
                        break;
                    case 3:
                        builder = new FloatingActionMenu.Builder(this);
                        builder.setStartAngle(-45);
                        builder.setEndAngle(45);
                        break;
                    case 4:
                    case 5:
                    case 6:
                        builder = new FloatingActionMenu.Builder(this);
                        builder.setStartAngle(-60);
                        builder.setEndAngle(60);
                        break;
                    default:
                        builder = new FloatingActionMenu.Builder(this);
                        builder.setStartAngle(-70);
                        builder.setEndAngle(70);
                        break;
                }
                builder.attachTo(mWifiFragment.actionButton);

                for (int i = 0; i < mDList.size(); i++) {
                    Drawable c = getResources().getDrawable(R.drawable.ic_round_add);
                    c.setBounds(0, 0, c.getMinimumWidth(), c.getMinimumHeight());
                    TextView textView = new TextView(this);
                    textView.setText(mDList.get(i).getName());
                    textView.setTextSize(15);
                    textView.setCompoundDrawables(c, null, null, null);
                    textView.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.margin));
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    SubActionButton.Builder subBuilder = new SubActionButton.Builder(this);
                    subBuilder.setContentView(textView);
                    subBuilder.setBackgroundDrawable(HBMJActivity.this.getResources().getDrawable(R.drawable.bg_circle_pressed));
                    FrameLayout lay = subBuilder.build();
                    // Each item carries its index into mDList, so the list must not change while
                    // the menu is open.
                    lay.setOnClickListener(new OpenDoorClickListener(this, i));
                    builder.addSubActionView(lay, (int) getResources().getDimension(R.dimen.circular_fab_icon_size_large),
                            (int) getResources().getDimension(R.dimen.margin_xlarge));
                }
                actionMenu = builder.build();
                actionMenu.open(true);
            } else if (mDList.size() == 0) {
                hideLoading();
                showToast("附近没有可用门禁设备！");
            }

            // Cleared only after a non-empty scan, so further scans do nothing until rLoad runs
            // again.
            isScan = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // WifiAdmin is a singleton, so the networks it added are removed when this screen is
        // finally destroyed, not when it is merely paused.
        mWifiAdmin.removeAddedNetworks();
    }

    /**
     * Resets both lists and the position before the scan, so the callback fills them from scratch.
     */
    public void rLoad() {
        mList.clear();
        mDList.clear();
        mPosition = 0;
        isScan = true;
        mWifiAdmin.startScan();
    }

    private Gson gson = new Gson();

    /**
     * 上传开门日志
     */
    final void addLog(final DoorList list) {
        try {
            // Both the URL and the header carry the session's login key.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "bluetoothlog1");
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> map = new HashMap<>();
            map.put("DoorID", list.getGuid());
            map.put("UserInfoID", manager.getSession().getGuid());
            map.put("OpenDoorTime", DateUtil.format(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss"));
            // The open record without the login key, kept offline if the upload fails.
            String logText = gson.toJson(map);
            // The header is added only after logText was serialized, so the request body includes
            // it but the text kept for the error listener does not.
            map.put("Header", header);
            JSONObject object = new JSONObject(gson.toJson(map));
            LogUtil.log(object.toString());
            GsonJsonRequest<BaseBean> r = new GsonJsonRequest<>(url, BaseBean.class, object,
                    new OfflineLogSuccessListener(this), new OfflineLogErrorListener(this, list, logText));
            reqQueue.addRequest(r);
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("开门失败:数据异常");
        }
    }
}
