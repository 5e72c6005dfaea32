/*
 * Wraps one ChatBean as Results, so messages are reached through getResults().getRet().
 */
package com.selberen.esl.bean.chat;

import com.selberen.esl.bean.sys.BaseBean;

public class ChatResultsBean extends BaseBean {

    @Override
    public String toString() {
        // Only Results is printed; BaseBean state is left out.
        return "ChatResultsBean{" +
                "Results=" + Results +
                '}';
    }

    private ChatBean Results;

    public ChatBean getResults() {
        return Results;
    }

    public void setResults(ChatBean results) {
        Results = results;
    }


}
