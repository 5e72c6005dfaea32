/*
 * Holds a string array result beside whatever BaseBean declares; the setter keeps the caller's
 * array rather than a copy, so later edits to it show through the getter.
 */
package com.selberen.esl.bean.onekeydoor;

import com.selberen.esl.bean.sys.BaseBean;

public class BluetoothResultsBean extends BaseBean {

    private String[] Results;

    public String[] getResults() {
        return Results;
    }

    public void setResults(String[] results) {
        Results = results;
    }
}
