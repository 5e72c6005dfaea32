/*
 * Click handler for one row of the news-type dialog: it makes that row's type current, starts a
 * reload and closes the dialog.
 */
package com.selberen.esl.fragment.news;

import android.view.View;

/**
 *  资讯动态页 资讯类型点击监听器
 */
class CorrelationTypeClickListener implements View.OnClickListener {
    final CorrelationFragment      fragment;
    final int                      position;

    CorrelationTypeClickListener(CorrelationFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        fragment.selectedType = position;
        // position must index orgList, including the all-types entry at 0. guid is set before
        // refresh() runs.
        fragment.guid = fragment.orgList.get(position).getId();
        fragment.showLoading("加载中...");
        fragment.refresh();
        fragment.dialog.dismiss();
    }
}
