/*
 * Volley success callback for the QR code request. It turns the returned code string into an image
 * URL and shows it in the fragment's qrImage.
 */
package com.selberen.esl.fragment.door;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selberen.esl.bean.onekeydoor.QRCodeResultsBean;
import com.selberen.esl.util.ImageDisplayUtil;

import java.util.HashMap;
import java.util.Map;

class QrCodeResponseListener implements Response.Listener<QRCodeResultsBean> {
    final QrCodeFragment fragment;

    QrCodeResponseListener(QrCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(QRCodeResultsBean response) {
        // Success needs status 0 and a non-empty results string, which is sent to the createqrcode
        // endpoint as No with size 15 to build the image URL.
        if (response.getStatus() == 0&&!TextUtils.isEmpty(response.getResults())){
            Map<String,String> params = new HashMap<>();
            params.put("No",response.getResults());
            params.put("size","15");
            String qrUrl = fragment.server.buildRequestUrl("createqrcode",params);
            ImageDisplayUtil.displayAvatar(qrUrl,fragment.qrImage);
        }else {
            fragment.showToast("获取二维码失败");
        }
        // The loading indicator is hidden on both branches.
        fragment.hideLoading();
    }
}
