/*
 * Adds an int Results to the BaseBean envelope, and a fresh instance reads 0 there.
 */
package com.selberen.esl.bean.sys;

/**
 * messagedelete
 */
@SuppressWarnings("all")
public class MessageDeleteResultsBean extends BaseBean{
    private int Results;

    public int getResults() {
        return Results;
    }

    public void setResults(int results) {
        Results = results;
    }
}
