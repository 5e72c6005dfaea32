/*
 * Adds to BaseBean a list of OneKeyDoorInfoBean entries, kept by reference, and prints it for
 * debugging.
 */
package com.selberen.esl.bean.onekeydoor;

import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class OneKeyDoorResultsBean extends BaseBean {
    private List<OneKeyDoorInfoBean> Results;

    public List<OneKeyDoorInfoBean> getResults() {
        return Results;
    }

    public void setResults(List<OneKeyDoorInfoBean> results) {
        Results = results;
    }

    /**
     * Each element prints through OneKeyDoorInfoBean's field-by-field toString, and an unset list
     * prints as Results=null.
     */
    @Override
    public String toString() {
        return "OneKeyDoorResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
