/*
 * Shows the shake tab: the authorisation expiry text, plus an accelerometer listener that opens
 * the door when the phone is shaken. A reading above 17 on any axis while shaking is false sets
 * the flag and starts a ShakeVibrationThread. That thread posts the opening to the main thread and
 * sends messages 1, 2 and 3 to ShakeHandler, which give a vibration with sound, a second vibration
 * and, last, a cleared flag. The listener is registered in onStart and onResume and removed in
 * onPause, which HBMJActivity also calls directly when the tab is left.
 */
package com.selberen.esl.activity.home.onekeydoor.hbmj.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.home.onekeydoor.hbmj.ble.HBMJActivity;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.util.StringUtils;

import java.lang.ref.WeakReference;

public class ShakeFragment extends BaseFragment implements View.OnClickListener, SensorEventListener {

    private LinearLayout doorLayout;
    private TextView expiryText;
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Vibrator vibrator;
    private SoundPool soundPool;
    private int soundId;
    /**
     * Blocks overlapping shakes; onSensorChanged sets it, and message 3 or an interrupted thread
     * clears it.
     */
    boolean shaking = false;
    ShakeHandler handler;

    /**
     * Called from onCreateView on the main thread, so the handler created here handles its
     * messages on the main looper. The SoundPool plays at most one stream, and load returns the id
     * that message 1 plays.
     */
    private void setupEffects() {
        doorLayout.setOnClickListener(this);
        handler = new ShakeHandler(this);
        soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        soundId = soundPool.load(getActivity(), R.raw.multcam1, 1);
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Handles the codes sent by ShakeVibrationThread: 1 vibrates for 300 ms and plays the loaded
     * sound, 2 vibrates for 300 ms again, 3 sets shaking back to false, and any other code does
     * nothing.
     */
    static class ShakeHandler extends Handler {
        private ShakeFragment fragment;
        // 使用弱引用来持有外部类的引用
        private WeakReference<ShakeFragment> fragmentRef;

        public ShakeHandler(ShakeFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
            if (fragmentRef != null) {
                this.fragment = fragmentRef.get();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    fragment.vibrator.vibrate(300);
                    fragment.soundPool.play(fragment.soundId, 1, 1, 0, 0, 1);
                    break;
                case 2:
                    fragment.vibrator.vibrate(300);
                    break;
                case 3:
                    fragment.shaking = false;
                    break;
            }
        }
    }

    /**
     * Called from ShakeVibrationThread's background thread; the opening touches the activity and
     * its views, so it is posted to the main looper as a ShakeOpenRunnable.
     */
    final void openDoorOnMainThread() {
        // 获取主线程Handler
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // 开门动作
        mainHandler.post(new ShakeOpenRunnable(this));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onClick(View v) {
        // A tap on the door area only closes an open floating menu; on this tab only a shake opens
        // the door.
        switch (v.getId()) {
            case R.id.ll_huizhouHBMJDoor:
                HBMJActivity activity = (HBMJActivity) getActivity();
                if (null != activity.actionMenu && activity.actionMenu.isOpen()) {
                    activity.actionMenu.close(true);
                }
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_onekey_door_hbmj_shake, container, false);
        doorLayout = view.findViewById(R.id.ll_huizhouHBMJDoor);
        expiryText = view.findViewById(R.id.tv_expiry);
        try {
            String str_date = "";
            // The current park's end date is looked up and its first 10 characters are shown. An
            // empty date leaves nothing after the label. A string shorter than 10 characters makes
            // substring throw, and the catch then leaves the text as the layout set it.
            if (!StringUtils.isEmpty(manager.getDoorListEndDate(manager.getParkBean().getGuid()))) {
                str_date = manager.getDoorListEndDate(manager.getParkBean().getGuid()).substring(0, 10);
            }
            expiryText.setText("您的门禁授权有效期至" + str_date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupEffects();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Releases the pool built in setupEffects; a new one is built when the view is created
        // again.
        if (null != soundPool) {
            soundPool.release();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers again when the fragment returns to the foreground; both checks fail until
        // onStart has run.
        if (null != sensorManager && null != accelerometer) {
            sensorManager.registerListener(this, accelerometer,
                    SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onPause() {
        // Removes this listener from every sensor it is registered for.
        if (null != sensorManager) {
            sensorManager.unregisterListener(this);
        }
        super.onPause();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // The threshold is 17 m/s² on any single axis. For example, (2.0, 18.5, 9.8) passes
            // through y, while a phone at rest near (0, 0, 9.8) does not.
            if ((Math.abs(x) > 17 || Math.abs(y) > 17 || Math.abs(z) > 17)) {
                if (!shaking) {
                    shaking = true;
                    ShakeVibrationThread vibrationThread = new ShakeVibrationThread(this);
                    vibrationThread.start();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetches the sensor service and the accelerometer each time it runs, including when
        // HBMJActivity calls it directly on a tab switch.
        sensorManager = (SensorManager) getActivity()
                .getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (accelerometer != null) {
                sensorManager.registerListener(this, accelerometer,
                        SensorManager.SENSOR_DELAY_UI);
            }
        }
    }
}
