/*
 * Wraps one ShopUserAccountBean under Results, alongside whatever BaseBean declares; Results stays
 * null until it is set.
 */
package com.selberen.esl.bean.pay;

import com.selberen.esl.bean.sys.BaseBean;

public class ShopUserAccountResult extends BaseBean {

    private ShopUserAccountBean Results;
    public ShopUserAccountBean getResults() {
        return Results;
    }

    public void setResults(ShopUserAccountBean results) {
        Results = results;
    }


}
