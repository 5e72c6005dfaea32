/*
 * Repeats Msg and Status inside Results, so a LoginBeanResults has these two fields both in its
 * BaseBean envelope and in this inner bean.
 */
package com.selberen.esl.bean.sys;

/**
 * login
 */
@SuppressWarnings("all")
public class LoginBean {
    private String Msg;
    private int Status;

    public String getMsg() {
        return Msg;
    }

    public int getStatus() {
        return Status;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
