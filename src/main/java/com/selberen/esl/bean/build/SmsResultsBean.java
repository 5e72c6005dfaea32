/*
 * Results is typed as BaseBean itself, so this result nests a second object of its own base type.
 */
package com.selberen.esl.bean.build;

import com.selberen.esl.bean.sys.BaseBean;

public class SmsResultsBean extends BaseBean{

    private BaseBean Results;

    public BaseBean getResults() {
        return Results;
    }

    public void setResults(BaseBean results) {
        Results = results;
    }

}
