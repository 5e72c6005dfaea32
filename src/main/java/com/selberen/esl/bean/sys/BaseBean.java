/*
 * Serves as the common envelope that the result beans here extend: a status code, a message, an
 * error message and a result date, each stored as given with no defaults.
 */
package com.selberen.esl.bean.sys;

import java.io.Serializable;

@SuppressWarnings("all")
public class BaseBean implements Serializable {
    private String ErrorMsg;
    private String Msg;
    private String ResultDate;
    /**
     * An unset Status reads 0, the same as a Status that was set to 0.
     */
    private int Status;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public String getMsg() {
        return Msg;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public int getStatus() {
        return Status;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public void setResultDate(String resultDate) {
        ResultDate = resultDate;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
