/*
 * Adds to BaseBean a Results list of OrgBean, returned as the same reference that was set.
 */
package com.selberen.esl.bean.org;

import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class OrgResultsBean extends BaseBean {

  private List<OrgBean> Results;

  public List<OrgBean> getResults() {
    return Results;
  }

  public void setResults(List<OrgBean> results) {
    Results = results;
  }
}
