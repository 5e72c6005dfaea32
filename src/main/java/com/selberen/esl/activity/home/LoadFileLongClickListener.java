/*
 * Consumes every long press on the file viewer, so the WebView's own long-press behavior never
 * runs.
 */
package com.selberen.esl.activity.home;

import android.view.View;

class LoadFileLongClickListener implements View.OnLongClickListener {
    final LoadFileWebViewActivity activity;

    LoadFileLongClickListener(LoadFileWebViewActivity webViewActivity) {
        activity = webViewActivity;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
