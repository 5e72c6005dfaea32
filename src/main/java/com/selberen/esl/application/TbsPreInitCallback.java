/*
 * Logs X5 pre-init callbacks under tag "app": a fixed message when the core init finishes, and the
 * boolean result when view init finishes.
 */
package com.selberen.esl.application;

import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

class TbsPreInitCallback implements QbSdk.PreInitCallback{
    final ESLApplication application;

    TbsPreInitCallback(ESLApplication application) {
        this.application = application;
    }

    @Override
    public void onCoreInitFinished() {
        Log.e("app","失败");
    }

    @Override
    public void onViewInitFinished(boolean b) {
        Log.e("app"," onViewInitFinished is " + b);

    }
}
