/*
 * Handles the outcome of a hipermission request for the door dialog. A denial shows a toast and
 * dismisses the dialog, and closing the request dismisses it too. A granted permission or a
 * finished request looks up the Bluetooth adapter and stores it and its manager on the fragment.
 * It then either asks the user to turn Bluetooth on or starts the scan directly.
 */
package com.selberen.esl.fragment.door;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.selberen.esl.util.ToastUtil;


class PermissionCallback implements me.weyye.hipermission.PermissionCallback {
    final OpenDoorDialogFragment fragment;

    PermissionCallback(OpenDoorDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeny(String permission, int position) {
        ToastUtil.showToast(this.fragment.context, "用户开启权限后才能使用");
        this.fragment.dismiss();
    }

    @Override
    public void onGuarantee(String permission, int position) {
        fragment.bluetoothManager = (BluetoothManager) fragment.getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        fragment.bluetoothAdapter = fragment.bluetoothManager.getAdapter();

        // A null adapter, as on a device without Bluetooth, takes the same path as a disabled one
        // and also sends the enable request. The outcome returns to the fragment under request
        // code 0.
        if (fragment.bluetoothAdapter == null || !fragment.bluetoothAdapter.isEnabled()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            fragment.startActivityForResult(intent, 0);
        } else {
            fragment.startScan();
        }

    }

    @Override
    public void onClose() {
        fragment.dismiss();
    }

    /**
     * Same Bluetooth check as onGuarantee().
     */
    @Override
    public void onFinish() {
        LocationManager locationManager;
        boolean enabled;
        locationManager = (LocationManager) fragment.context.getSystemService(Context.LOCATION_SERVICE);
        enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        fragment.bluetoothManager = (BluetoothManager) fragment.getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        fragment.bluetoothAdapter = fragment.bluetoothManager.getAdapter();

        if (fragment.bluetoothAdapter == null || !fragment.bluetoothAdapter.isEnabled()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            fragment.startActivityForResult(intent, 0);
        } else {
            fragment.startScan();
        }
    }
}
