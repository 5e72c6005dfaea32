/*
 * JS bridge handler that opens the image picker grid from the fragment, so the chosen images
 * return under request code 100.
 */
package com.selberen.esl.fragment.main;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

class NeighborWebViewImagePickHandler implements BridgeHandler {
    final NeighborWebViewFragment fragment;
    NeighborWebViewImagePickHandler(NeighborWebViewFragment fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void handler(String data, CallBackFunction function) {
        // The limit is set before launching because ImagePicker is a shared instance that keeps
        // the last limit set on it.
        ImagePicker.getInstance().setSelectLimit(fragment.imageLimit);
        Intent intent = new Intent(fragment.getActivity(), ImageGridActivity.class);
        fragment.startActivityForResult(intent, 100);
    }
}
