/*
 * Handles the type-list response for the correlation page. On status 0 it replaces orgList with
 * the returned types, puts an all-types entry in front and opens the type dialog.
 */
package com.selberen.esl.fragment.news;

import com.android.volley.Response;
import com.selberen.esl.bean.org.OrgBean;
import com.selberen.esl.bean.org.OrgResultsBean;

/**
 *  资讯动态页 类型列表获取结果监听器
 */
class CorrelationOrgResponseListener implements Response.Listener<OrgResultsBean> {
    final CorrelationFragment           fragment;

    CorrelationOrgResponseListener(CorrelationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(OrgResultsBean response) {
        if (response.getStatus() == 0) {
            fragment.orgList.clear();
            fragment.orgList.addAll(response.getResults());
            // The all-types entry and the dialog appear only when the server returned at least one
            // type. With none, orgList stays empty and no dialog opens.
            if (fragment.orgList.size() > 0) {
                OrgBean allBean = new OrgBean();
                allBean.setId(fragment.manager.getDictionaryGuid("ESL_YQXW_ALL"));
                allBean.setText("全部类型");
                // Inserting at index 0 shifts every server type down by one: 3 returned types give
                // 4 rows, and row 0 selects all types.
                fragment.orgList.add(0, allBean);
                fragment.showTypeDialog();
            }
        }
        fragment.hideLoading();
    }
}
