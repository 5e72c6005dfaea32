/*
 * Entry screen for notification clicks: it inflates a layout, starts LaunchActivity with
 * FLAG_ACTIVITY_BROUGHT_TO_FRONT and finishes at once, so the user lands in the normal launch
 * flow. onMessage only hands the intent to the push library's base class.
 */
package com.selberen.esl.activity.base;

import android.content.Intent;
import android.os.Bundle;

import com.selberen.esl.R;
import com.selberen.esl.activity.sys.LaunchActivity;
import com.umeng.message.UmengNotifyClickActivity;

/**
 * 处理通知点击事件
 */
public class MipushTestActivity extends UmengNotifyClickActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipush);

        Intent intent = new Intent(MipushTestActivity.this, LaunchActivity.class);
        // setFlags replaces any flags already on the intent instead of adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        startActivity(intent);
        finish();
    }

    @Override
    public void onMessage(Intent intent)
    {
        super.onMessage(intent);
    }
}
