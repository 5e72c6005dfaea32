/*
 * Opens a door by shaking the phone. Creating the view sets up vibration and sound feedback and
 * requests the lock keys from the server. The accelerometer callback then watches for a hard shake
 * and starts a ShakeThread, which passes the keys to UnlockManager and posts timed messages to
 * VibrationHandler. The shaking flag is shared by these three: a new ShakeThread starts only while
 * it is false, and the thread or message 3 sets it back. Sensor listening runs from
 * onStart/onResume to onPause, and the sound pool lives from onCreateView to onDestroyView.
 */
package com.selberen.esl.fragment.door;

import android.content.Context;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.bean.onekeydoor.BluetoothResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import door.unlock.OpenParams;
import door.unlock.OpenSession;
import door.unlock.UnlockManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

/**
 * 蓝牙开门
 */

public class BluetoothDoorFragment extends BaseFragment implements SensorEventListener {

    /**
     * 震动Handler
     */
    VibrationHandler handler;

    /**
     * 播放类
     */
    private SoundPool soundPool;
    /**
     * 声音id
     */
    private int soundId;

    /**
     * 手机震动类
     */
    private Vibrator vibrator;

    /**
     * Gson
     */
    private Gson gson = new Gson();

    /**
     * Keys 锁密钥
     */
    String[] keys;

    /**
     * shaking 是否摇动
     */
    boolean shaking = false;
    /**
     * 传感器
     */
    private SensorManager sensorManager;

    /**
     * 加速度传感器
     */
    private Sensor accelerometer;


    /**
     * 回调
     */
    private OpenSession callback = new OpenResultCallback(this);

    /**
     * 使用keys开门
     */
    void uploadKeys(String[] keys) {
        // Hands the keys to UnlockManager. The result arrives later on the shared
        // OpenResultCallback, not here. ShakeThread calls this from its background thread.
        OpenParams params = new OpenParams(1, keys);//最后一个参数是设备的keys
        UnlockManager.getInstance(getActivity()).open(params, callback);
    }

    /**
     * 上传日志
     *
     * @param doorId doorId
     */
    final void reportOpenDoor(String doorId) {
        try {
            // The request body holds the door id under LingSN plus a Header carrying the session
            // login key, app version and OS version. The URL is built from the same key.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "bluetoothlog");
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionName(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> data = new HashMap<>();
            data.put("LingSN", doorId);
            data.put("Header", header);

            // Gson serialises the map, HeaderBean included, and the text is parsed into the
            // JSONObject body that GsonJsonRequest takes.
            JSONObject params = new JSONObject(gson.toJson(data));
            // 日志中不输出登录密钥
            JSONObject logged = new JSONObject(params.toString());
            // logged is parsed separately from the text of params, so dropping Header here keeps
            // the login key out of the log while params still sends it.
            logged.remove("Header");
            LogUtil.log(logged.toString());
            GsonJsonRequest<BaseBean> doorsRequest = new GsonJsonRequest<>(url, BaseBean.class, params, new OpenLogSuccessListener(this), new OpenLogErrorListener(this));
            reqQueue.addRequest(doorsRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("开门失败:数据异常");
        }
    }

    /**
     * 初始化对象
     */
    private void initDevices() {
        // Runs on every onCreateView, so each new view gets its own handler, sound pool and keys
        // request. A Handler binds to the Looper of the thread that creates it, so
        // VibrationHandler's feedback runs on that thread.
        handler = new VibrationHandler(this);
        // At most one stream plays at a time. The glass sound loads asynchronously, and soundId is
        // what message 1 later plays.
        soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        soundId = soundPool.load(getActivity(), R.raw.glass, 1);
        vibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
        // Until the keys reply arrives, keys can still be null, and a shake then only shows
        // ShakeThread's refresh toast.
        fetchKeys();
    }


    /**
     * 获取密钥信息
     */
    private void fetchKeys() {
        //获取服务器端的keys
        try {
            // Same pattern as reportOpenDoor, posted to bluetoothkeys with the session Guid in
            // place of a door id. The reply is parsed into BluetoothResultsBean for
            // KeysSuccessListener or KeysErrorListener.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "bluetoothkeys");
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionName(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> data = new HashMap<>();
            data.put("Header", header);
            data.put("Guid", manager.getSession().getGuid());

            JSONObject params = new JSONObject(gson.toJson(data));
            // 日志中不输出登录密钥
            JSONObject logged = new JSONObject(params.toString());
            logged.remove("Header");
            LogUtil.log(logged.toString());
            GsonJsonRequest<BluetoothResultsBean> doorsRequest = new GsonJsonRequest<>(url, BluetoothResultsBean.class, params, new KeysSuccessListener(this), new KeysErrorListener(this));
            reqQueue.addRequest(doorsRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * Required by SensorEventListener; accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bluetooth_door, container, false);
        initDevices();
        return view;
    }

    @Override
    public void onPause() {
        // Registration happens in onStart and again in onResume. Unregistering here stops shake
        // detection while paused.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);

        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (soundPool != null) {
            soundPool.release();
        }
        super.onDestroyView();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Accelerometer values are in m/s², so gravity alone, about 9.8, stays under the 17
        // threshold on every axis.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // Example: (3, 18.5, 6) triggers because 18.5 > 17, while (12, 9, 4) does not. While
            // shaking is true, further strong readings start nothing.
            if ((Math.abs(x) > 17 || Math.abs(y) > 17 || Math.abs(z) > 17) && !shaking) {
                shaking = true;
                // The unlock call and the timed sleeps run off this callback, so sensor delivery
                // is not blocked.
                new ShakeThread(this).start();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both fields come from onStart. Without an accelerometer it stays null here and shaking
        // never triggers.
        if (sensorManager != null && accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //获取传感器服务
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);

        if (sensorManager != null) {
            //加速度传感器
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (accelerometer != null) {
                //注册事件监听
                sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
            }

        }
    }


    /**
     * Plays shake feedback. what 1 vibrates 300 ms and plays soundId once (volume 1 on both
     * channels, priority 0, no loop, rate 1), 2 vibrates 300 ms, and 3 clears shaking. Other codes
     * do nothing.
     */
    static class VibrationHandler extends Handler {
        private WeakReference<BluetoothDoorFragment> fragmentRef;
        private BluetoothDoorFragment fragment;


        public VibrationHandler(BluetoothDoorFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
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
                    //播放
                    fragment.soundPool.play(fragment.soundId, 1, 1, 0, 0, 1);
                    break;
                case 2:
                    fragment.vibrator.vibrate(300);
                    break;
                case 3:
                    //一次摇晃结束后将防止重复震动的标志设置成false
                    fragment.shaking = false;
                    break;
            }
        }
    }
}
