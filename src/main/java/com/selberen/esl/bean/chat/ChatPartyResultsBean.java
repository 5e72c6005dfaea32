/*
 * Wraps one ChatPartyBean as Results, so rows are reached through getResults().getRet().
 */
package com.selberen.esl.bean.chat;

import com.selberen.esl.bean.sys.BaseBean;

/**
 * 党员信息实体类
 */
public class ChatPartyResultsBean extends BaseBean {

    @Override
    public String toString() {
        // Prints the nested ChatPartyBean through its own toString; inherited BaseBean state is
        // not included.
        return "ChatPartyResultsBean{" +
                "Results=" + Results +
                '}';
    }

    private ChatPartyBean Results;

    public ChatPartyBean getResults() {
        return Results;
    }

    public void setResults(ChatPartyBean results) {
        Results = results;
    }


}
