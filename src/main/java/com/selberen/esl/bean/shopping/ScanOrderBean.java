/*
 * Holds store, price and loginKey as strings, all null until set, in a Serializable class. Price
 * stays text, so any numeric use needs parsing by the caller; for example "9.90" becomes 9.9
 * through Double.parseDouble, while "abc" throws NumberFormatException.
 */
package com.selberen.esl.bean.shopping;

import java.io.Serializable;

public class ScanOrderBean implements Serializable {

    private String store;
    private String price;
    private String loginKey;

    public String getLoginKey() {
        return loginKey;
    }

    public String getPrice() {
        return price;
    }

    public String getStore() {
        return store;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStore(String store) {
        this.store = store;
    }

    @Override
    public String toString() {
        return "ScanOrderBean{" +
                "store='" + store + '\'' +
                ", price='" + price + '\'' +
                ", loginKey='" + loginKey + '\'' +
                '}';
    }
}
