/*
 * Callback given to the JavaScript bridge for a NeighborWebViewFragment; when it is called, it
 * only constructs a new ImageUpBean.
 */
package com.selberen.esl.fragment.main;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.selberen.esl.bean.ImageUpBean;

class ImageUploadCallback implements CallBackFunction {
    final NeighborWebViewFragment fragment;

    ImageUploadCallback(NeighborWebViewFragment neighborWebViewFragment) {
        fragment = neighborWebViewFragment;
    }

    @Override
    public void onCallBack(String data) {
        ImageUpBean bean = new ImageUpBean();

    }
}
