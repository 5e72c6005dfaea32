/*
 * Results holds a list of boxed Integer values, null until set.
 */
package com.selberen.esl.bean.build;

import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

/*--------------------------------------------------------------------------
* UnitResultsBean : 房屋单元
----------------------------------------------------------------------------*/
public class UnitResultsBean extends BaseBean {

    /**
     * Elements are Integer, not int, so an element can be null, and unboxing a null element into
     * an int throws NullPointerException.
     */
    private List<Integer> Results;

    public List<Integer> getResults() {
        return Results;
    }

    public void setResults(List<Integer> results) {
        Results = results;
    }
}
