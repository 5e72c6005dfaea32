package com.selberen.esl.bean.onekeydoor;

import com.selberen.esl.bean.sys.BaseBean;

public class OneKeyDoorHistoryResultsBean extends BaseBean {
    private OneKeyDoorHistoryBean Results;

    public OneKeyDoorHistoryBean getResults() {
        return Results;
    }

    public void setResults(OneKeyDoorHistoryBean Results) {
        this.Results = Results;
    }

    /**
     * Prints the nested OneKeyDoorHistoryBean through its own toString, or null when Results is
     * unset.
     */
    @Override
    public String toString() {
        return "OneKeyDoorHistoryResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
