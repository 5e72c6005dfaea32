/*
 * Fills ActivityFragment's orgList from a successful type-list reply and opens the type dialog;
 * loading is hidden on every path, including a non-zero status.
 */
package com.selberen.esl.fragment.news;

import com.android.volley.Response;
import com.selberen.esl.bean.org.OrgBean;
import com.selberen.esl.bean.org.OrgResultsBean;

/*package*/ class ActivityFragmentOrgResponseListener implements Response.Listener<OrgResultsBean> {
  final ActivityFragment fragment;

  /*package*/ ActivityFragmentOrgResponseListener(ActivityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(OrgResultsBean response) {
    if (response.getStatus() == 0) {
      fragment.orgList.clear();
      fragment.orgList.addAll(response.getResults());
      // An empty reply adds no all-types entry and opens no dialog. Otherwise that entry goes to
      // index 0, so three server types become four chips and selectedType 0 means all types.
      if (fragment.orgList.size() > 0) {
        OrgBean bean = new OrgBean();
        bean.setId(fragment.manager.getDictionaryValue("ESL_YQHD_ALL"));
        bean.setText("全部类型");


        fragment.orgList.add(0, bean);
        fragment.showTypeDialog();
      }
    }

    fragment.hideLoading();
  }
}
