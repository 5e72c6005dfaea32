/*
 * Reports a failed key-list request: the owning BluetoothDoorFragment shows a toast joining a
 * fixed failure text with its own parseError description of the Volley error.
 */
package com.selberen.esl.fragment.door;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
* 获取Keys失败
*/
class KeysErrorListener implements Response.ErrorListener {
    final BluetoothDoorFragment fragment;

    KeysErrorListener(BluetoothDoorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.showToast("获取Keys失败:" + fragment.parseError(error));
    }
}
