/*
 * Wraps one BusinessBean as Results on top of BaseBean.
 */
package com.selberen.esl.bean.business;

import com.selberen.esl.bean.sys.BaseBean;

/*--------------------------------------------------------------------------
*  BusinessResultsBean : 业务申请模块
----------------------------------------------------------------------------*/
public class BusinessResultsBean extends BaseBean {

    @Override
    public String toString() {
        // Prints through the nested BusinessBean.toString, giving e.g.
        // BusinessResultsBean{Results=BusinessBean{Ret=[...], Page=...}}. Inherited BaseBean state
        // is left out since super.toString() is not called.
        return "BusinessResultsBean{" +
                "Results=" + Results +
                '}';
    }

    private BusinessBean Results;

    public BusinessBean getResults() {
        return Results;
    }

    public void setResults(BusinessBean results) {
        Results = results;
    }


}
