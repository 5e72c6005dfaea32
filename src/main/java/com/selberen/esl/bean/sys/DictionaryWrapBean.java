/*
 * Extends the BaseBean envelope with a list of Dictionary rows as Results, stored and returned by
 * reference with no copy.
 */
package com.selberen.esl.bean.sys;

import com.selberen.esl.db.Dictionary;

import java.util.List;

public class DictionaryWrapBean extends BaseBean {
    private List<Dictionary> Results;

    public List<Dictionary> getResults() {
        return Results;
    }

    public void setResults(List<Dictionary> results) {
        Results = results;
    }
}
