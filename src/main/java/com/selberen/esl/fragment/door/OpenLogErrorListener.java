/*
 * Handles a failed upload of a Bluetooth open-door record: it writes a fixed failure line to the
 * log and ignores the error details.
 */
package com.selberen.esl.fragment.door;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.LogUtil;

/**
 * 蓝牙开门上传开门记录失败
 */
class OpenLogErrorListener implements Response.ErrorListener {
    final BluetoothDoorFragment fragment;

    OpenLogErrorListener(BluetoothDoorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log((Object) ("蓝牙开门日志添加失败！"));
    }
}
