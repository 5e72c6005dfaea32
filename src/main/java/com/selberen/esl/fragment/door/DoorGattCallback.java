/*
 * Runs the Bluetooth LE exchange with a door device for OpenDoorDialogFragment and keeps all
 * session state in that fragment's fields. A successful connection starts service discovery once.
 * Discovery resolves the UUIDs and characteristic, turns on notifications and posts ResetTask to
 * the UI thread. Notifications are then handled by writeStep. In step 1 the device's bytes are
 * checked with the cipher and a checksum; on success writeStep becomes 2 and DataCallbackTask gets
 * the encrypted bytes. In step 2 a status byte is read, the link is dropped and OpenDoorTask is
 * posted, while each finished write asks the fragment for its next chunk.
 */
package com.selberen.esl.fragment.door;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;

import app.util.ByteUtils;
import com.selberen.esl.util.LogUtil;

import java.util.List;
import java.util.UUID;

class DoorGattCallback extends BluetoothGattCallback {
    /**
     * Shared both ways: callbacks read the fragment's cipher, key and step, and write back flags,
     * errorMessage and GATT handles. Work that touches the dialog goes through runOnUiThread,
     * because these callbacks do not arrive on the main thread.
     */
    final OpenDoorDialogFragment fragment;

    DoorGattCallback(OpenDoorDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 初始化UUID
     */
    private void initServices() {
        // Valid only after discovery: getService returns null before then, and the last line here
        // would then throw.
        fragment.notifyUuid = UUID.fromString("0000FF02-0000-1000-8000-00805F9B34FB");
        fragment.serviceUuid = UUID.fromString("0000FF01-0000-1000-8000-00805F9B34FB");
        fragment.writeUuid = UUID.fromString("0000FF00-0000-1000-8000-00805F9B34FB");
        fragment.gattService = fragment.gatt.getService(fragment.writeUuid);
        fragment.gattCharacteristic = fragment.gattService.getCharacteristic(fragment.serviceUuid);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        final byte[] temp = characteristic.getValue();
        if (temp == null) {
            return;
        }
        LogUtil.log("硬件返回---" + ByteUtils.bytesToHex(temp) + "长度" + temp.length);
        if (fragment.writeStep == 1) {
            byte[] dataB = new byte[8];
            // Copies bytes 8 to 15 of the notification. A 20-byte reply yields temp[8..15], while
            // a reply under 16 bytes leaves the rest of dataB zero.
            for (int i = 0; i < temp.length; i++) {
                if (i >= 8 && i < 16) {
                    dataB[i - 8] = temp[i];
                }
            }
            fragment.reverse(dataB);
            // The same 8 bytes are both encrypted and decrypted with encryptionKey and 32. The
            // decrypted form is validated, and the encrypted form is what DataCallbackTask
            // receives.
            final byte[] enDataB = fragment.cipher.encrypt(dataB, 0, fragment.encryptionKey, 32);
            byte[] deCodeTokenB = fragment.cipher.decrypt(dataB, 0, fragment.encryptionKey, 32);
            byte[] ys = new byte[7];
            // Takes at most the first seven decrypted bytes and stops one short of the end, so the
            // last byte is never part of the checksum input.
            for (int i = 0; i < ys.length && i < deCodeTokenB.length - 1; i++) {
                ys[i] = deCodeTokenB[i];
            }
            // Guards the read of deCodeTokenB[7] below, which would throw on a shorter result.
            boolean tokenComplete = deCodeTokenB.length >= 8;
            if (tokenComplete) {
                LogUtil.log("dev(temp)" + fragment.checksum(ys) + "---" + deCodeTokenB[7] + "deCodeTokenB[7]");
            }
            if (tokenComplete && fragment.checksum(ys) == deCodeTokenB[7]) {
                LogUtil.log("验证通过");
                // Set before the UI task is posted, so the next notification is handled as the
                // status reply.
                fragment.writeStep = 2;

                fragment.reverse(dataB);
                fragment.reverse(enDataB);
                fragment.getActivity().runOnUiThread(new DataCallbackTask(this, enDataB));
            } else {
                LogUtil.log("验证不通过");
                fragment.errorMessage = "钥匙错误，验证失败";
                fragment.disconnect();
                fragment.dismiss();
            }

        } else if (fragment.writeStep == 2 && temp.length >= 2) {
            // The status is the second-to-last byte, and the length check keeps that index valid:
            // a 6-byte reply uses temp[4]. Any other writeStep, or a shorter reply, is ignored.
            LogUtil.log("step2");
            fragment.disconnect();
            byte indexi = temp[temp.length - 2];
            fragment.errorMessage = fragment.describeStatus(indexi);
            fragment.getActivity().runOnUiThread(new OpenDoorTask(this));
        }


    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);
        LogUtil.log("onCharacteristicRead()" + ByteUtils.bytesToHex(characteristic.getValue()));
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        LogUtil.log("写:" + ByteUtils.bytesToHex(characteristic.getValue()));
        // Writes are chained: the next chunk is requested only when the device acknowledges the
        // previous write.
        fragment.writeNextChunk();
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        LogUtil.log("onConnectionStateChange()");
        // Overwritten on every state change; in this method only the status 133 path replaces it.
        fragment.errorMessage="连接超时";
        if (status == BluetoothGatt.GATT_SUCCESS) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Discovery starts only on the first connect; connected is set just after this and
                // again in onServicesDiscovered.
                if (!fragment.connected) {
                    gatt.discoverServices();
                }
                LogUtil.log("连接成功");
                fragment.connected = true;
            }
        } else {
            // Any failed status closes the fragment's gatt. Only 133 also sets a message and
            // dismisses the dialog; other codes are just logged.
            fragment.gatt.close();
            LogUtil.log("失败==" + status);

            if (status == 133) {
                fragment.errorMessage = "连接未断开，请稍后重试";
                fragment.dismiss();
            }
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);
        LogUtil.log("onServicesDiscovered()---建立连接" + gatt.getDevice().getName() + "status" + status);
        fragment.connected = true;
        initServices();
        boolean enabled = fragment.gatt.setCharacteristicNotification(
                fragment.gatt.getService(fragment.writeUuid).getCharacteristic(fragment.notifyUuid), true);
        // If notification cannot be enabled locally, no descriptor is written and ResetTask is
        // never posted.
        if (enabled) {
            List<BluetoothGattDescriptor> descriptors = fragment.gatt.getService(fragment.writeUuid)
                    .getCharacteristic(fragment.notifyUuid).getDescriptors();

            if (descriptors != null) {
                for (BluetoothGattDescriptor descriptor : descriptors) {
                    // Writes the enable value into every descriptor of the notify characteristic.
                    // The local setCharacteristicNotification call alone does not make the device
                    // send notifications.
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    fragment.gatt.writeDescriptor(descriptor);
                }
            }
            try {
                // Blocks this callback thread for 20 ms before ResetTask is posted. An interrupt
                // is only logged, and the task is still posted.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            fragment.getActivity().runOnUiThread(new ResetTask(this));
        }
    }

}
