/*
 * On a category reply it either rebuilds the activity's category list and goes on to load the shop
 * list, or only hides the loading indicator.
 */
package com.selberen.esl.activity.home.shangpu;

import com.android.volley.Response;
import com.selberen.esl.bean.org.OrgBean;
import com.selberen.esl.bean.org.OrgResultsBean;

/**
 * 查询商铺分类（Success）
 */
class CategoryLoadListener implements Response.Listener<OrgResultsBean> {
    final ShangPuActivity activity;

    CategoryLoadListener(ShangPuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(OrgResultsBean s) {
        // Only status 0 replaces the list, so any other reply keeps the old categories.
        if (s.getStatus() == 0) {
            activity.data.clear();
            // A preselected first entry labelled for all categories takes its id from the
            // dictionary lookup.
            OrgBean bean = new OrgBean();
            bean.setId(activity.manager.getDictionaryGuid("ESL_SJFL"));
            bean.setText("全部");
            bean.setSelect(true);
            activity.data.add(bean);

            activity.data.addAll(s.getResults());
            activity.loadData();
        } else {
            activity.hideLoading();
        }
    }
}
