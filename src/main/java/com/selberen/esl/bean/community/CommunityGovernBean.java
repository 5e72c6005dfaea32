package com.selberen.esl.bean.community;

/**
 * One position offered in community governance: name, working time, number, kind and pay.
 */
public class CommunityGovernBean {

    private String name;
    private String time;
    private String number;
    private String type;
    private String price;

    public CommunityGovernBean(String name, String time, String number, String type, String price) {
        this.name = name;
        this.time = time;
        this.number = number;
        this.type = type;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getNumber() {
        return number;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }
}
