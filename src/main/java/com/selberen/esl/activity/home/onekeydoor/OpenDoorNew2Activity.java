/*
 * Drives a door-opening screen that shows either a pager of doors read from ParkStorage or a
 * no-door image, loads a banner from the server, and reacts to shaking the phone. onCreate binds
 * views, prepares the sound and vibrator, lays out the door state, and queues the banner and
 * door-list requests; onResume lays out the door state again. The accelerometer listener is
 * registered in onStart and removed in onStop. A shake only counts while isCanShake is set, and
 * each accepted shake starts one OpenDoorNew2Thread; later shakes are ignored until ShakeHandler
 * handles END_SHAKE.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.list.DoorListAdapter3;
import com.selberen.esl.adapter.pager.BeanPagerAdapter;
import com.selberen.esl.bean.HomeBannerBean;
import com.selberen.esl.bean.onekeydoor.HBMJDoorListBean;
import com.selberen.esl.bean.onekeydoor.HBMJDoorListResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.banner.BannerPagerAdapter;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.LogUtil;
import com.selberen.esl.util.ParkStorage;
import com.selberen.esl.view.AutoScrollViewPager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONException;
import org.json.JSONObject;

public class OpenDoorNew2Activity extends BaseActivity implements SensorEventListener {

    /**
     * Message codes read by ShakeHandler: START_SHAKE vibrates and plays the loaded sound,
     * AGAIN_SHAKE only vibrates, and END_SHAKE clears isShake so another shake can be accepted.
     */
    private static final int START_SHAKE = 1;
    private static final int AGAIN_SHAKE = 2;
    private static final int END_SHAKE = 3;
    @BindView(R.id.vp_banner)
    AutoScrollViewPager vp_banner;
    @BindView(R.id.indicator_banner)
    ViewPagerIndicator indicator_banner;
    @BindView(R.id.rl_vp_banner)
    RelativeLayout rlVpBanner;
    @BindView(R.id.iv_home_no_door)
    ImageView ivHomeNoDoor;
    @BindView(R.id.vp_open_door)
    AutoScrollViewPager vpOpenDoor;
    @BindView(R.id.indicator_key)
    ViewPagerIndicator indicatorKey;
    @BindView(R.id.tv_have_door)
    TextView tvHaveDoor;

    ShakeHandler mHandler;
    private Vibrator mVibrator;
    private SoundPool mSoundPool;
    private SensorManager mSensorManager;
    private Sensor mAccelerometerSensor;
    private int mWeiChatAudio;

    /**
     * Set in onSensorChanged when a shake starts a thread, and cleared only when ShakeHandler
     * handles END_SHAKE; while it is true, further shakes start nothing.
     */
    boolean isShake = false;
    /**
     * Gate for onSensorChanged: haveDoor sets it, while noDoor and onStop clear it, so shakes are
     * ignored for guests, for an empty manager door list and while the screen is stopped.
     */
    private boolean isCanShake;

    /**
     * Door list read from ParkStorage in haveDoor; it feeds both the pager adapter and the
     * indicator page count.
     */
    List<HBMJDoorListBean> parkDoorList;

    /**
     * Holds the activity only through a WeakReference so queued messages do not keep a destroyed
     * activity reachable; a message that arrives after the activity is collected is dropped.
     */
    static class ShakeHandler extends Handler {
        private WeakReference<OpenDoorNew2Activity> activityRef;

        public ShakeHandler(OpenDoorNew2Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OpenDoorNew2Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case START_SHAKE:// 开始摇动
                    // Vibrates for 300 ms, then plays the loaded sound once at full volume on both
                    // channels, with no loop and at normal rate.
                    activity.mVibrator.vibrate(300);
                    activity.mSoundPool.play(activity.mWeiChatAudio, 1, 1, 0, 0, 1);
                    break;
                case AGAIN_SHAKE:// 再次摇动
                    activity.mVibrator.vibrate(300);
                    break;
                case END_SHAKE: // 停止摇动
                    activity.isShake = false;
                    break;
            }
        }
    }

    /**
     * initDoor runs before any request is queued, so the pager is first laid out from stored data.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_door_new2);

        ButterKnife.bind(this);
        showBack();
        setTitle("开门");

        initShake();

        initDoor();
        initBanner();

        getDoorList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the door layout again each time the screen comes back; for a non-guest with doors,
        // this also turns isCanShake back on after onStop cleared it.
        initDoor();
    }

    private void initShake() {
        mHandler = new ShakeHandler(OpenDoorNew2Activity.this);
        mSoundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);//第一个参数为同时播放数据流的最大个数，第二数据流类型，第三为声音质量
        mWeiChatAudio = mSoundPool.load(context, R.raw.weichat_audio, 1);
        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * haveDoor runs first for any non-guest, and if manager.getDoorLists() is then null or empty,
     * noDoor overrides its layout and turns shaking off. For example, a non-guest with one door in
     * the manager list and two in ParkStorage gets a two-page pager with tvHaveDoor shown.
     */
    private void initDoor() {
        if (!manager.isGuest()) {
            haveDoor();
            if (manager.getDoorLists() != null && manager.getDoorLists().size() > 0) {
                if (manager.getDoorLists() != null && manager.getDoorLists().size() == 1) {
                    ivHomeNoDoor.setVisibility(View.GONE);
                }
            } else {
                noDoor();
            }
        } else {
            noDoor();
        }
    }

    private void haveDoor() {
        isCanShake = true;
        LogUtil.log("haveDoor");
        // Unchecked cast of whatever ParkStorage holds; a null or empty result changes no views.
        parkDoorList = (List<HBMJDoorListBean>) ParkStorage.getParkObject(context);
        if (parkDoorList != null && parkDoorList.size() > 0) {
            ivHomeNoDoor.setVisibility(View.GONE);
            vpOpenDoor.setVisibility(View.VISIBLE);
            indicatorKey.setVisibility(View.VISIBLE);
            if (parkDoorList.size() > 1) {
                tvHaveDoor.setVisibility(View.VISIBLE);
            }

            BeanPagerAdapter<HBMJDoorListBean> pagerAdapter = new DoorListAdapter3(context, this);
            pagerAdapter.setItems(parkDoorList);

            indicatorKey.setViewPager(vpOpenDoor, parkDoorList.size());
            vpOpenDoor.setAdapter(pagerAdapter);
        }
    }

    private void noDoor() {
        ivHomeNoDoor.setVisibility(View.VISIBLE);
        vpOpenDoor.setVisibility(View.GONE);
        tvHaveDoor.setVisibility(View.GONE);
        indicatorKey.setVisibility(View.GONE);

        isCanShake = false;
    }

    // 设置广告横幅信息
    BannerPagerAdapter adapter_banner;

    /**
     * Builds a Header from the session key (or a fixed key string when there is no session), the
     * app version code and the OS version, and adds two fixed category IDs. Gson serialises the
     * map, the result is wrapped in a JSONObject, and the request goes to reqQueue; any exception
     * is only printed, and then nothing is queued.
     */
    private void initBanner() {

        Map<String, Object> bodyMap = new HashMap<>();
        HeaderBean head = new HeaderBean();

        if (manager.getSession() != null) {
            head.setLoginKey(manager.getSession().getKey() + "");
        } else {
            head.setLoginKey("00000000-0000-0000-0000-000000000000");
        }
        head.setVersion(AppVersionUtil.getVersionCode(context) + "");
        head.setClientVersion(DeviceInfo.getOsVersion());
        bodyMap.put("Header", head);

        bodyMap.put("SystemCategoryID", "574de170-4dc0-4627-9719-34606bb3cf92");
        bodyMap.put("ClientCategoryID", "bdbfe516-e4d0-4a2e-ac6d-62afc75f94a8");

        try {
            String requestUrl = server
                    .buildServiceUrl(manager.getSession() != null ? manager.getSession().getKey()
                                    : "00000000-0000-0000-0000-000000000000",
                            "homebanner");

            JSONObject jsonObj = new JSONObject(new Gson().toJson(bodyMap));

            LogUtil.log(jsonObj.toString());
            GsonJsonRequest<HomeBannerBean> request =
                    new GsonJsonRequest<HomeBannerBean>(requestUrl,
                            HomeBannerBean.class, jsonObj, new BannerLoadListener(
                            OpenDoorNew2Activity.this),
                            new BannerLoadErrorListener(
                                    OpenDoorNew2Activity.this));
            reqQueue.addRequest(request);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取门禁列表
     */
    private void getDoorList() {
        // Without a session nothing is requested; otherwise the body carries only the Header, and
        // the response goes to DoorListLoadListener or DoorListErrorListener.
        if (manager.getSession() != null) {
            try {
                String requestUrl = server.buildServiceUrl(manager.getSession().getKey(),
                        "doorlisthb");

                HeaderBean head = new HeaderBean();

                head.setLoginKey(manager.getSession().getKey());
                head.setVersion(AppVersionUtil.getVersionCode(context) + "");
                head.setClientVersion(DeviceInfo.getOsVersion());
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("Header", head);

                JSONObject jsonObject = new JSONObject(new Gson().toJson(paramMap));

                LogUtil.log(jsonObject.toString());
                GsonJsonRequest<HBMJDoorListResultsBean> request = new GsonJsonRequest<>(requestUrl,
                        HBMJDoorListResultsBean.class, jsonObject,
                        new DoorListLoadListener(OpenDoorNew2Activity.this), new DoorListErrorListener(OpenDoorNew2Activity.this));
                reqQueue.addRequest(request);
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtil.log("获取门禁列表失败");
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events are dropped unless haveDoor has enabled shaking and neither noDoor nor onStop has
        // cleared it since.
        if (isCanShake) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                float[] values = event.values;
                // 获取三个方向值
                float x = values[0];
                float y = values[1];
                float z = values[2];

                // Any one axis beyond 17 in either direction counts as a shake. For example, (2.1,
                // -18.4, 9.8) passes because |-18.4| > 17, while (12, 12, 12) does not.
                if (Math.abs(x) > 17 || Math.abs(y) > 17 || Math.abs(z) > 17) {

                    // isShake is set before the thread starts, so events that arrive in the
                    // meantime cannot start a second thread.
                    if (!isShake) { //如果没有执行摇一摇的任务线程，就执行摇一摇线程任务
                        isShake = true;
                        new OpenDoorNew2Thread(OpenDoorNew2Activity.this).start();
                    }
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    //注册重力感应器
    @Override
    public void onStart() {
        super.onStart();
        //获取SensorManager对象
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        //注册重力感应器
        if (mSensorManager != null) {
            // getDefaultSensor returns null on a device without an accelerometer; then no listener
            // is registered and onSensorChanged is never called.
            mAccelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (mAccelerometerSensor != null) {
                //传感器传递数据的时间间隔 （刷新数据频率）
                mSensorManager.registerListener(this, mAccelerometerSensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    /**
     * Unregisters the listener, matching the registration in onStart. It also clears isCanShake,
     * so shaking is only enabled again when initDoor runs in a later onResume.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isCanShake = false;
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
    }

    /**
     * Pending handler messages are removed before the sound pool is released, so a queued
     * START_SHAKE cannot play on a released pool.
     */
    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mSoundPool != null) {
            mSoundPool.release();
        }
        super.onDestroy();
    }

    /**
     * Both entries answer guests with alertDialog. Otherwise they need a non-empty manager door
     * list before opening the visitor or history screen, and they show a toast when it is missing.
     */
    @OnClick({R.id.ll_visitor, R.id.ll_history})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_visitor:
                if (manager.isGuest()) {
                    alertDialog();
                    return;
                }
                if (manager.getDoorLists() != null && manager.getDoorLists().size() > 0) {
                    intent = new Intent(context, VisitorActivity.class);
                    startActivity(intent);
                } else {
                    showToast("您未开通当前小区的手机开门服务，无法进行访客邀请");
                }
                break;
            case R.id.ll_history:
                if (manager.isGuest()) {
                    alertDialog();
                    return;
                }
                if (manager.getDoorLists() != null && manager.getDoorLists().size() > 0) {
                    intent = new Intent(context, OneKeyDoorHistoryActivity.class);
                    startActivity(intent);
                } else {
                    showToast("您未开通当前小区的手机开门服务，无法查看开门记录");
                }
                break;
        }
    }
}
