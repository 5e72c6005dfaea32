/*
 * Passes a top-banner page click to TopPagerAdapterAlt's page listener with the page position; a
 * page listener must be set before any click.
 */
package com.selberen.esl.adapter.pager;

import android.view.View;

/**
 * 顶图点击监听
 */

class TopItemClickListenerAlt implements View.OnClickListener {
    final TopPagerAdapterAlt pager;
    final int position;

    TopItemClickListenerAlt(TopPagerAdapterAlt pager, int position) {
        this.pager = pager;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        pager.onPageClickListener.onPageClick(view, position);
    }
}
