/*
 * Forwards a banner page click to ClickableImagePagerAdapter's page listener with the page
 * position; that listener must be set before the first click.
 */
package com.selberen.esl.adapter.pager;

import android.view.View;

/**
 * 轮播图监听
 */
class ImageItemClickListener implements View.OnClickListener {
    final ClickableImagePagerAdapter pager;
    final int position;

    ImageItemClickListener(ClickableImagePagerAdapter pager, int position) {
        this.pager = pager;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        pager.onPageClickListener.onPageClick(view, position);
    }
}
