/*
 * Holds the ImageBean list directly in Results, one level shallower than ImageResultsBean's
 * Results.Ret.
 */
package com.selberen.esl.bean;

import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class ImageWrapResultsBean extends BaseBean {


    public List<ImageBean> getResults() {
        return Results;
    }

    public void setResults(List<ImageBean> results) {
        Results = results;
    }

    private List<ImageBean> Results;


}
