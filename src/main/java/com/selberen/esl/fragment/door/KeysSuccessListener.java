/*
 * Handles the key-list response. Status 0 stores the results in the fragment's keys field; any
 * other status only shows a failure toast and leaves keys as they were.
 */
package com.selberen.esl.fragment.door;

import com.android.volley.Response;
import com.selberen.esl.bean.onekeydoor.BluetoothResultsBean;

/**
* 获取到Keys列表
*/
class KeysSuccessListener implements Response.Listener<BluetoothResultsBean> {
    final BluetoothDoorFragment fragment;

    KeysSuccessListener(BluetoothDoorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BluetoothResultsBean response) {
        if (response.getStatus() == 0) {
            fragment.keys = response.getResults();
        } else {
            fragment.showToast("获取Keys失败");
        }
    }
}
