/*
 * Filters LE scan results by advertised name and asks the fragment to connect to a matching door
 * device. Only 13-character names are considered, and only while the fragment is not connected.
 * The first character is a type, characters 1 to 8 must equal parkId, and characters 9 to 12 are a
 * serial. doorProperty decides which leading characters are rejected outright. After that, names
 * starting with 1, 2 or A connect on the park match alone, and any other name also needs its
 * serial in lingSerialNumbers. connect is skipped while connecting is set.
 */
package com.selberen.esl.fragment.door;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.selberen.esl.util.LogUtil;

class DoorLeScanCallback implements BluetoothAdapter.LeScanCallback {
    final OpenDoorDialogFragment fragment;

    DoorLeScanCallback(OpenDoorDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (device.getName() != null) {
            // Requiring exactly 13 characters keeps every substring below, up to substring(9, 13),
            // in bounds.
            if (device.getName() == null || device.getName().length() == 13) {
                if (!fragment.connected) {
                    // A doorProperty other than 100, 200 or 300 never leads to a connection.
                    if (fragment.doorProperty == 100) {
                        // 100 drops names starting with 2 or 4, so only 1 or A can pass the next
                        // prefix test.
                        if ("2".equals(device.getName().substring(0, 1)) || "4".equals(device.getName().substring(0, 1))) {
                            return;
                        }
                        LogUtil.log("进门 " + device.getName() + "parkid" + fragment.parkId);
                        if (device.getName().substring(0, 1).equals("1") || device.getName().substring(0, 1).equals("2") || device.getName().substring(0, 1).equals("A")) {
                            // For the name A12345678XXXX the type is A and the park is 12345678;
                            // any other park value ends the callback.
                            if (device.getName().substring(1, 9).equals(fragment.parkId)) {
                                // Scan results keep arriving while a connection is pending, and
                                // this flag stops a second connect from starting.
                                if (!fragment.connecting) {
                                    fragment.connect(device);
                                }
                            } else {
                                return;
                            }
                            return;
                        }
                        // For example, 3123456780042 needs parkId 12345678 and 0042 in
                        // lingSerialNumbers.
                        if (device.getName().substring(1, 9).equals(fragment.parkId)) {
                            // The loop does not stop at a match; each equal entry checks
                            // connecting again before calling connect.
                            for (String ss : fragment.lingSerialNumbers) {
                                if (device.getName().substring(9, 13).equals(ss)) {
                                    if (!fragment.connecting) {
                                        fragment.connect(device);
                                    }

                                }
                            }
                        } else {
                            return;
                        }
                    } else if (fragment.doorProperty == 200) {
                        // 200 drops names starting with 1 or 3, so only 2 or A pass the next test.
                        if ("1".equals(device.getName().substring(0, 1)) || "3".equals(device.getName().substring(0, 1))) {
                            return;
                        }
                        if (device.getName().substring(0, 1).equals("1") || device.getName().substring(0, 1).equals("2") || device.getName().substring(0, 1).equals("A")) {
                            if (device.getName().substring(1, 9).equals(fragment.parkId)) {
                                if (!fragment.connecting) {
                                    fragment.connect(device);
                                }
                            } else {
                                return;
                            }
                            return;
                        }
                        if (device.getName().substring(1, 9).equals(fragment.parkId)) {
                            for (String ss : fragment.lingSerialNumbers) {
                                if (device.getName().substring(9, 13).equals(ss)) {
                                    if (!fragment.connecting) {
                                        fragment.connect(device);
                                    }
                                }
                            }
                        } else {
                            return;
                        }
                    } else if (fragment.doorProperty == 300) {
                        // 300 rejects no prefix, so names starting with 1, 2 or A all connect on
                        // the park match alone.
                        if (device.getName().substring(0, 1).equals("1") || device.getName().substring(0, 1).equals("2") || device.getName().substring(0, 1).equals("A")) {
                            if (device.getName().substring(1, 9).equals(fragment.parkId)) {
                                if (!fragment.connecting) {
                                    fragment.connect(device);
                                }
                            } else {
                                return;
                            }
                            return;
                        }
                        if (device.getName().substring(1, 9).equals(fragment.parkId)) {
                            for (String ss : fragment.lingSerialNumbers) {
                                if (device.getName().substring(9, 13).equals(ss)) {
                                    if (!fragment.connecting) {
                                        fragment.connect(device);
                                    }
                                }
                            }
                        } else {
                            return;
                        }
                    }
                }
            }
        }
    }
}
