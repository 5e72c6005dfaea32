/*
 * Wraps a single WeChatInfoBean in Results; getResults returns the stored reference, or null if
 * never set.
 */
package com.selberen.esl.bean.shopping;

import com.selberen.esl.bean.sys.BaseBean;

public class WeChatResultsBean extends BaseBean {

    private WeChatInfoBean Results;

    public WeChatInfoBean getResults() {
        return Results;
    }

    public void setResults(WeChatInfoBean results) {
        Results = results;
    }
}
