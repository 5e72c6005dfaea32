/*
 * Adds to BaseBean a Results list of com.selberen.esl.db.Park, kept as the reference passed to
 * setResults.
 */
package com.selberen.esl.bean.park;

import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.db.Park;

import java.util.List;

public class ParkResultsBean extends BaseBean {
  private List<Park> Results;

  public List<Park> getResults() {
    return Results;
  }

  public void setResults(List<Park> results) {
    Results = results;
  }
}
