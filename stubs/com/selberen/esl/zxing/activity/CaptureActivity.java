/*
 * Stand-in for the QR code scanner screen (a camera preview with a ZXing decoder), which needs a
 * camera device that this host has not got. It reports that no camera can be used and returns
 * RESULT_CANCELED, so the caller's onActivityResult sees no scan result.
 */
package com.selberen.esl.zxing.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "没有可用的相机，无法扫码", Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }
}
