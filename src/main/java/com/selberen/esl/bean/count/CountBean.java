/*
 * Wraps one CountResultsBean as the Results payload on top of BaseBean, and its toString embeds
 * the nested bean's own toString.
 */
package com.selberen.esl.bean.count;

import com.selberen.esl.bean.sys.BaseBean;

public class CountBean extends BaseBean {
    private CountResultsBean Results;

    public CountResultsBean getResults() {
        return Results;
    }

    public void setResults(CountResultsBean results) {
        Results = results;
    }

    @Override
	public String toString() {
		return "CountBean{Results=" + Results + "}";
	}
    
    
}
