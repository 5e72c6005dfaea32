package com.selberen.esl.bean.onekeydoor;

/**
 * One visiting start the server offers: Key is sent back as StartTime, Value is shown.
 */
public class VisitorTimeBean {

    private String Key;
    private String Value;

    public String getKey() {
        return Key;
    }

    public String getValue() {
        return Value;
    }
}
