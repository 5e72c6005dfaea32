package com.selberen.esl.fragment.news;

import android.view.View;

/**
 *  资讯动态页 资讯类型点击监听器
 */
class CorrelationTypeClickListener implements View.OnClickListener {
    final CorrelationFragment      f;
    final int                      position;

    CorrelationTypeClickListener(CorrelationFragment f, int position) {
        this.f = f;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Fields are set before refresh() runs. Index 0 is the 全部类型 entry added by
        // CorrelationOrgResponseListener.
        f.selectedType = position;
        f.guid = f.orgList.get(position).getId();
        f.showLoading("加载中...");
        f.refresh();
        f.dialog.dismiss();
    }
}
