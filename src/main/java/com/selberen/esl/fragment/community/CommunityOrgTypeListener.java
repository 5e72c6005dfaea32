/*
 * Builds CommunityFragment's flat list of community types from an organisation-type response and
 * then opens the type filter. On status 0 it clears typeList and prepends a synthetic "all types"
 * group whose id comes from a dictionary lookup. It then copies every group's children in response
 * order.
 */
package com.selberen.esl.fragment.community;

import com.android.volley.Response;
import com.selberen.esl.bean.org.LowerTypeBean;
import com.selberen.esl.bean.org.OrgBean;
import com.selberen.esl.bean.org.OrgResultsBean;
import com.selberen.esl.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

class CommunityOrgTypeListener implements Response.Listener<OrgResultsBean> {

    final CommunityFragment fragment;

    CommunityOrgTypeListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(OrgResultsBean bean) {
        if (bean.getStatus() == 0) {
            fragment.typeList.clear();
            // With an empty result, typeList stays cleared and no filter is shown.
            if (bean.getResults().size() > 0) {
                OrgBean allBean = new OrgBean();
                List<LowerTypeBean> lowerTypeBeans = new ArrayList<LowerTypeBean>();
                LowerTypeBean lowerTypeBean = new LowerTypeBean();
                lowerTypeBean.setId(((BaseFragment) fragment).manager.getDictionaryGuid("ESL_LLQ"));
                lowerTypeBean.setText("全部类型");
                lowerTypeBeans.add(lowerTypeBean);
                allBean.setChildren(lowerTypeBeans);
                // Inserting at index 0 makes the "all types" entry element 0 of typeList, ahead of
                // every server type.
                bean.getResults().add(0, allBean);
                for (OrgBean orgBean : bean.getResults()) {
                    // Groups without children add nothing to typeList.
                    if (orgBean.getChildren() != null) {
                        for (LowerTypeBean lower : orgBean.getChildren()) {
                            fragment.typeList.add(lower);
                        }
                    }
                }
                fragment.showTypeFilter();
            }
        }
        fragment.hideLoading();
    }
}
