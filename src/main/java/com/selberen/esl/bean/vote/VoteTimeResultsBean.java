/*
 * Wraps one VoteTimeBean as Results on top of BaseBean's fields; toString prints only Results, so
 * the inherited fields stay out of that text.
 */
package com.selberen.esl.bean.vote;

import com.selberen.esl.bean.sys.BaseBean;

public class VoteTimeResultsBean extends BaseBean
{

    private VoteTimeBean Results;

    public VoteTimeBean getResults()
    {
        return Results;
    }

    public void setResults(VoteTimeBean Results)
    {
        this.Results = Results;
    }

    @Override
    public String toString()
    {
        return "VoteResultsBean{" +
                "Results=" + Results +
                '}';
    }

}
