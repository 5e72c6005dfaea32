/*
 * Volley error callback for the QR code request. It toasts a failure message with the fragment's
 * parsed error text, then hides the loading indicator that loadQrCode showed.
 */
package com.selberen.esl.fragment.door;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class QrCodeErrorListener implements Response.ErrorListener {
    final QrCodeFragment fragment;

    QrCodeErrorListener(QrCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.showToast("获取二维码失败:"+fragment.parseError(error));
        fragment.hideLoading();
    }
}
