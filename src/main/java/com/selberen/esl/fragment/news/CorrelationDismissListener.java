/*
 * Hides the correlation fragment's loading indicator whenever the dialog it is registered on is
 * dismissed, by whatever means.
 */
package com.selberen.esl.fragment.news;

import android.content.DialogInterface;

/**
 *  资讯动态页 弹窗隐藏监听器
 */
class CorrelationDismissListener implements DialogInterface.OnDismissListener {
    final CorrelationFragment         fragment;

    CorrelationDismissListener(CorrelationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.hideLoading();
    }
}
