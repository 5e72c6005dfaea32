/*
 * Confirm click on the scan result dialog. It reads the result extra from the scan intent, submits
 * it as the QR login token, then closes the dialog.
 */
package com.selberen.esl.fragment.main;

import android.content.Intent;
import android.view.View;

class MyFragmentScanResultClickListener implements View.OnClickListener {
    final MyFragment fragment;
    final Intent intent;
    MyFragmentScanResultClickListener(MyFragment fragment,Intent intent)
    {
        this.fragment=fragment;
        this.intent=intent;
    }
    @Override
    public void onClick(View v) {
        String token = intent.getStringExtra("result").toString();
        fragment.submitQrLogin(token);
        fragment.scanResultDialog.dismiss();
    }
}
