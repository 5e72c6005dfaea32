/*
 * Click handler for one row of the type dialog: it makes that row's type current on the fragment,
 * starts a reload and closes the dialog.
 */
package com.selberen.esl.fragment.news;

import android.view.View;

/**
 *  活动类型弹窗 点击监听器
 */
class ActivityTypeClickListener implements View.OnClickListener {
    final ActivityFragment         fragment;
    final int                      position;

    ActivityTypeClickListener(ActivityFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        fragment.selectedType = position;
        // position must index orgList. guid is set before refresh() runs.
        fragment.guid = fragment.orgList.get(position).getId();
        fragment.showLoading("加载中...");
        fragment.refresh();
        fragment.dialog.dismiss();
    }
}
