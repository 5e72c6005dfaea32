/*
 * Bridge handler for "getPhoto" that opens the image grid picker for a result, ignoring the page's
 * data.
 */
package com.selberen.esl.activity.home;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

class PhotoPickBridgeHandler implements BridgeHandler {
    final BridgeWebViewActivity activity;

    PhotoPickBridgeHandler(BridgeWebViewActivity webViewActivity) {
        activity = webViewActivity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        // The picker is a shared singleton, so the limit is reset before each pick. The chosen
        // images return through onActivityResult under REQUEST_CODE_SELECT.
        imagePicker.setSelectLimit(activity.maxImgCount);
        Intent intent = new Intent(activity, ImageGridActivity.class);
        activity.startActivityForResult(intent, BridgeWebViewActivity.REQUEST_CODE_SELECT);
    }
}
