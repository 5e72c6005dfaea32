/*
 * Receives the popup's dismiss callback and takes no action; category selection and reload happen
 * in the row click handler.
 */
package com.selberen.esl.activity.home.shangpu;

import android.widget.PopupWindow;

/**
 * 商铺分类选择器Dismiss事件
 */
class PopupDismissListener implements PopupWindow.OnDismissListener {
    final ShangPuActivity activity;

    PopupDismissListener(ShangPuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
    }
}
