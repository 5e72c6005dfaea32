/*
 * Click listener that finishes NewsActivityActivity, closing that screen when the bound view is
 * tapped.
 */
package com.selberen.esl.activity.news;

import android.view.View;

/**
 * 点击关闭当前页面
 */
class NewsActivityBackClickListener implements View.OnClickListener {
    final NewsActivityActivity activity;

    NewsActivityBackClickListener(NewsActivityActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
