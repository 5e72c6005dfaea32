/*
 * Holds a pic string and a recpic int, each returned as set, and recpic reads 0 until assigned.
 */
package com.selberen.esl.bean.sys;

@SuppressWarnings("all")
public class TopBean {
    private String pic;
    private int recpic;

    public String getPic() {
        return pic;
    }

    public int getRecpic() {
        return recpic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRecpic(int recpic) {
        this.recpic = recpic;
    }
}
