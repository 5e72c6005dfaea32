/*
 * Adds a single string result to BaseBean; nothing here checks or decodes its content.
 */
package com.selberen.esl.bean.onekeydoor;

import com.selberen.esl.bean.sys.BaseBean;

public class QRCodeResultsBean extends BaseBean {
    private String Results;

    public String getResults() {
        return Results;
    }

    public void setResults(String results) {
        Results = results;
    }
}
