/*
 * Passes a top-banner page click to TopPagerAdapter's page listener with the page position;
 * setOnPageClickListener must have been called first.
 */
package com.selberen.esl.adapter.pager;

import android.view.View;

/**
 * 顶图点击监听
 */

class TopItemClickListener implements View.OnClickListener {
    final TopPagerAdapter pager;
    final int position;

    TopItemClickListener(TopPagerAdapter pager, int position) {
        this.pager = pager;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        pager.onPageClickListener.onPageClick(view, position);
    }
}
