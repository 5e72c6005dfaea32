/*
 * Drives a door-opening screen that shows a scaled, margined pager of doors read from ParkStorage,
 * or a no-door layout, and reacts to shaking the phone. onCreate binds views, prepares the sound
 * and vibrator, lays out the door state and queues the door-list request, and onResume lays the
 * doors out again. The accelerometer is registered in onStart and removed in onStop. Shake
 * handling is gated by isCanShake, which onPause and onStop both clear, and each accepted shake
 * starts one OpenDoorNew3Thread until END_SHAKE resets isShake.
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
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.list.DoorListAdapter;
import com.selberen.esl.adapter.pager.BeanPagerAdapter;
import com.selberen.esl.bean.onekeydoor.HBMJDoorListBean;
import com.selberen.esl.bean.onekeydoor.HBMJDoorListResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.banner.ScalePageTransformer;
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

public class OpenDoorNew3Activity extends BaseActivity implements SensorEventListener {

    /**
     * Message codes for ShakeHandler: start vibrates and plays the sound, again only vibrates, and
     * end clears isShake.
     */
    private static final int START_SHAKE = 1;
    private static final int AGAIN_SHAKE = 2;
    private static final int END_SHAKE = 3;
    @BindView(R.id.ll_no_door)
    LinearLayout ll_no_door;
    @BindView(R.id.vp_open_door)
    AutoScrollViewPager vpOpenDoor;

    ShakeHandler mHandler;
    private Vibrator mVibrator;
    private SoundPool mSoundPool;
    private SensorManager mSensorManager;
    private Sensor mAccelerometerSensor;
    private int mWeiChatAudio;

    /**
     * Becomes true when a shake starts a thread, and returns to false only through END_SHAKE.
     */
    boolean isShake = false;
    /**
     * Set by haveDoor; cleared by noDoor, onPause and onStop, so shakes count only while the
     * screen is resumed and doors are known.
     */
    private boolean isCanShake;

    List<HBMJDoorListBean> parkDoorList;

    /**
     * Holds the activity weakly so queued messages do not keep it reachable; messages that arrive
     * after it is collected are ignored.
     */
    static class ShakeHandler extends Handler {
        private WeakReference<OpenDoorNew3Activity> activityRef;

        public ShakeHandler(OpenDoorNew3Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OpenDoorNew3Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case START_SHAKE:// 开始摇动
                    // Vibrates for 300 ms and plays the loaded sound once at full volume, with no
                    // loop.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_door_new3);

        ButterKnife.bind(this);
        showBack();
        setTitle("开门");

        initShake();

        // The layout is built from stored data before the door-list request is queued.
        initDoor();

        getDoorList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initDoor();
    }

    private void initShake() {
        mHandler = new ShakeHandler(OpenDoorNew3Activity.this);
        mSoundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);//第一个参数为同时播放数据流的最大个数，第二数据流类型，第三为声音质量
        mWeiChatAudio = mSoundPool.load(context, R.raw.weichat_audio, 1);
        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * haveDoor runs for every non-guest, then an empty or null manager door list lets noDoor hide
     * the pager and disable shaking. For example, a guest always ends in noDoor.
     */
    private void initDoor() {
        if (!manager.isGuest()) {
            haveDoor();
            if (manager.getDoorLists() != null && manager.getDoorLists().size() > 0) {
                if (manager.getDoorLists() != null && manager.getDoorLists().size() == 1) {
                    ll_no_door.setVisibility(View.GONE);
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
        // Unchecked cast of the stored object; a null or empty list leaves the views unchanged.
        parkDoorList = (List<HBMJDoorListBean>) ParkStorage.getParkObject(context);
        if (parkDoorList != null && parkDoorList.size() > 0) {
            ll_no_door.setVisibility(View.GONE);
            vpOpenDoor.setVisibility(View.VISIBLE);

            BeanPagerAdapter<HBMJDoorListBean> pagerAdapter = new DoorListAdapter(context, this);
            pagerAdapter.setItems(parkDoorList);

            vpOpenDoor.setAdapter(pagerAdapter);

            // The off-screen limit equals the door count, so with 4 doors up to 4 pages on each
            // side stay attached, which keeps every page built. The transformer is applied with
            // reverse drawing order, and the margin comes from the dimension resource.
            vpOpenDoor.setOffscreenPageLimit(parkDoorList.size());
            vpOpenDoor.setPageTransformer(true, new ScalePageTransformer());
            vpOpenDoor.setPageMargin((int) getResources().getDimension(R.dimen.open_door_page_margin));
            vpOpenDoor.setClipChildren(false);

        }
    }

    private void noDoor() {
        ll_no_door.setVisibility(View.VISIBLE);
        vpOpenDoor.setVisibility(View.GONE);

        isCanShake = false;
    }

    /**
     * 获取门禁列表
     */
    private void getDoorList() {
        // Sends nothing without a session; the body holds only the Header, and the results go to
        // the New3 load and error listeners.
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
                        new DoorListNew3LoadListener(OpenDoorNew3Activity.this), new DoorListNew3ErrorListener(OpenDoorNew3Activity.this));
                reqQueue.addRequest(request);
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtil.log("获取门禁列表失败");
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (isCanShake) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                float[] values = event.values;
                // 获取三个方向值
                float x = values[0];
                float y = values[1];
                float z = values[2];

                // One axis beyond 17 in either direction is enough; e.g. (0.5, 3.0, -17.6) passes
                // on z.
                if (Math.abs(x) > 17 || Math.abs(y) > 17 || Math.abs(z) > 17) {

                    // Setting isShake before the start means that events arriving meanwhile cannot
                    // start another thread.
                    if (!isShake) { //如果没有执行摇一摇的任务线程，就执行摇一摇线程任务
                        isShake = true;
                        new OpenDoorNew3Thread(OpenDoorNew3Activity.this).start();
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
            // Returns null when there is no accelerometer; then nothing is registered and no shake
            // is ever seen.
            mAccelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (mAccelerometerSensor != null) {
                //传感器传递数据的时间间隔 （刷新数据频率）
                mSensorManager.registerListener(this, mAccelerometerSensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isCanShake = false;
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
    }

    /**
     * Turns shaking off as soon as the screen pauses, which is earlier than onStop; onResume runs
     * initDoor, and that can turn it back on.
     */
    @Override
    public void onPause() {
        super.onPause();
        isCanShake = false;
    }

    @Override
    protected void onDestroy() {
        // Dropping the queued messages before the release keeps a pending START_SHAKE from playing
        // on a released pool.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mSoundPool != null) {
            mSoundPool.release();
        }
        super.onDestroy();
    }

    /**
     * Guests get alertDialog; other users need a non-empty manager door list to open the visitor
     * or history screen, and otherwise they see a toast.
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
