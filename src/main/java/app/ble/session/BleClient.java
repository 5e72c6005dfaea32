package app.ble.session;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.ble.frame.FrameBuilder;
import app.util.ByteUtils;
import com.selberen.esl.util.LogUtil;

/**
 * Opens one lock over Bluetooth: writes an open frame (the door key, then the user's mobile) to
 * the lock's write characteristic in 20-byte pieces and reads its answer frame, whose payload is a
 * status byte and the lock's open record. Results reach the callbacks on the main thread.
 */
public class BleClient extends BluetoothGattCallback {

    /** Connection state messages; the last one comes when the lock is let go. */
    public interface StateCallback {
        void onStateChange(String msg);
    }

    /** The door opened: the lock's open record and a message. */
    public interface SuccessCallback {
        void onSuccess(String log, String msg);
    }

    public static final byte CC_OPEN = (byte) 0x92;

    private final Context context;
    private final boolean autoConnect;
    private final BluetoothDevice device;
    private final String key;
    private final String mobile;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SuccessCallback successCallback;
    private StateCallback stateCallback;
    private BluetoothGattCharacteristic writeCharacteristic;
    private byte[] pending;
    private int written;
    private boolean answered;

    public BleClient(Context context, boolean autoConnect, BluetoothDevice device, String key, String mobile) {
        this.context = context;
        this.autoConnect = autoConnect;
        this.device = device;
        this.key = key;
        this.mobile = mobile;
    }

    public void setSuccessCallback(SuccessCallback successCallback) {
        this.successCallback = successCallback;
    }

    public void setStateCallback(StateCallback stateCallback) {
        this.stateCallback = stateCallback;
    }

    public void start() {
        FrameBuilder frame = new FrameBuilder();
        frame.command = CC_OPEN;
        byte[] keyBytes = ByteUtils.hexToBytes(key);
        byte[] user = (mobile == null ? "" : mobile).getBytes(StandardCharsets.UTF_8);
        frame.payload = new byte[keyBytes.length + user.length];
        System.arraycopy(keyBytes, 0, frame.payload, 0, keyBytes.length);
        System.arraycopy(user, 0, frame.payload, keyBytes.length, user.length);
        pending = frame.build();
        device.connectGatt(context, autoConnect, this);
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            gatt.discoverServices();
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            gatt.close();
            notifyState(answered ? "已断开" : "连接门禁失败");
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        List<BluetoothGattService> services = gatt.getServices();
        List<BluetoothGattCharacteristic> characteristics = services.isEmpty() ? null
                : services.get(services.size() - 1).getCharacteristics();
        if (characteristics == null || characteristics.isEmpty()) {
            gatt.disconnect();
            return;
        }
        writeCharacteristic = characteristics.get(characteristics.size() > 1 ? 1 : 0);
        gatt.setCharacteristicNotification(characteristics.get(0), true);
        written = 0;
        writeNext(gatt);
    }

    private void writeNext(BluetoothGatt gatt) {
        int size = Math.min(20, pending.length - written);
        byte[] chunk = new byte[size];
        System.arraycopy(pending, written, chunk, 0, size);
        written += size;
        writeCharacteristic.setValue(chunk);
        if (!gatt.writeCharacteristic(writeCharacteristic)) {
            gatt.disconnect();
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (written < pending.length) {
            writeNext(gatt);
        } else {
            List<BluetoothGattService> services = gatt.getServices();
            gatt.readCharacteristic(services.get(services.size() - 1).getCharacteristics().get(0));
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        onAnswer(gatt, characteristic.getValue());
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        onAnswer(gatt, characteristic.getValue());
    }

    private synchronized void onAnswer(BluetoothGatt gatt, byte[] value) {
        if (answered || value == null || value.length == 0) {
            return;
        }
        answered = true;
        try {
            FrameBuilder frame = FrameBuilder.read(new ByteArrayInputStream(value));
            if (frame != null && frame.command == CC_OPEN && frame.payload.length > 0 && frame.payload[0] == 0) {
                final String log = new String(frame.payload, 1, frame.payload.length - 1, StandardCharsets.UTF_8);
                final SuccessCallback callback = successCallback;
                if (callback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(log, "开门成功");
                        }
                    });
                }
            } else {
                notifyState("开门失败");
            }
        } catch (IOException e) {
            LogUtil.log("ble answer: " + e);
            notifyState("开门失败");
        }
        gatt.disconnect();
    }

    private void notifyState(final String msg) {
        final StateCallback callback = stateCallback;
        if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onStateChange(msg);
                }
            });
        }
    }
}
