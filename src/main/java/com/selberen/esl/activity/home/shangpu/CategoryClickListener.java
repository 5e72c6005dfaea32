/*
 * Handles a tap on a category row. It marks only the tapped entry of the activity's category list
 * as selected, stores its id as the current category, closes the popup, shows a loading message
 * and reloads.
 */
package com.selberen.esl.activity.home.shangpu;

import android.view.View;

import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.bean.org.OrgBean;

/**
 * 商铺分类
 */
class CategoryClickListener implements BaseListAdapter.OnItemClickListener {
    final ShangPuActivity activity;

    CategoryClickListener(ShangPuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Every flag is cleared first, so exactly one entry stays selected.
        for (OrgBean item : activity.data) {
            item.setSelect(false);
        }
        activity.data.get(position).setSelect(true);
        activity.CategoryID = activity.data.get(position).getId();
        activity.mTypePopupWindow.dismiss();
        activity.showLoading("加载中...");
        activity.rLoad();
    }
}
