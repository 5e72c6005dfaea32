/*
 * Wraps one TenderBean page in its Results field beside what BaseBean provides. Its toString
 * embeds TenderBean's toString, so the printed text includes Ret and Page.
 */
package com.selberen.esl.bean.tender;

import com.selberen.esl.bean.sys.BaseBean;

/**
 * @name TenderResultsBean.java
 * @desc 招标信息结果数据类
 */
public class TenderResultsBean extends BaseBean {
    private TenderBean Results;

    public TenderBean getResults() {
        return Results;
    }

    public void setResults(TenderBean results) {
        Results = results;
    }

    @Override
    public String toString() {
        return "CommitteeResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
