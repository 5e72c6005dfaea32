/*
 * Holds a list of strings in A and two strings in H and M, each with a plain getter and setter.
 * The list reference is kept as passed, and all three fields stay null until set.
 */
package com.selberen.esl.bean.chat;

import java.util.List;

public class SignalAddmessageBean {

    private List<String> A;
    private String H;
    private String M;

    public List<String> getA() {
        return A;
    }

    public String getH() {
        return H;
    }

    public String getM() {
        return M;
    }

    public void setA(List<String> a) {
        A = a;
    }

    public void setH(String h) {
        H = h;
    }

    public void setM(String m) {
        M = m;
    }
}
