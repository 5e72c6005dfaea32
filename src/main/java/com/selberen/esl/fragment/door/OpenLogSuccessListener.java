/*
 * Handles the open-door record upload response: it logs success when the returned status is 0 and
 * a failure line for any other status, changing no state.
 */
package com.selberen.esl.fragment.door;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.util.LogUtil;

/**
 * 蓝牙开门上传开门记录
 */
class OpenLogSuccessListener implements Response.Listener<BaseBean> {
    final BluetoothDoorFragment fragment;

    OpenLogSuccessListener(BluetoothDoorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseBean response) {
        LogUtil.log((Object) (response.getStatus() == 0 ? "蓝牙开门日志添加成功" : "蓝牙开门日志添加失败！"));
    }
}
