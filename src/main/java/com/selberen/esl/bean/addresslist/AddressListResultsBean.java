/*
 * Wraps an AddressListBean under Results, so callers reach the entries through
 * getResults().getRet(); when Results is null, that chain throws a NullPointerException.
 */
package com.selberen.esl.bean.addresslist;

import com.selberen.esl.bean.sys.BaseBean;

public class AddressListResultsBean extends BaseBean{

    private AddressListBean Results;

    public AddressListBean getResults() {
        return Results;
    }

    public void setResults(AddressListBean Results) {
        this.Results = Results;
    }

    @Override
    public String toString() {
        return "AddressListResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
