/*
 * Holds a Guid string, a message, an integer status and an ObjectBean, each set and read through a
 * plain getter and setter with no checks. Status defaults to 0 and the other fields to null until
 * set.
 */
package com.selberen.esl.bean.shopping;

public class GuidBean {

    private ObjectBean Object;
    private String Guid;
    private String Msg;
    private int Status;


    public ObjectBean getObject() {
        return Object;
    }

    public String getGuid() {
        return Guid;
    }

    public String getMsg() {
        return Msg;
    }

    public int getStatus() {
        return Status;
    }

    public void setObject(ObjectBean object) {
        // Object names the field here, because in an expression a simple name resolves to a
        // variable before a type.
        Object = object;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public void setStatus(int status) {
        Status = status;
    }


     /**
      * Declares no members, so an instance carries no data of its own.
      */
     static public class ObjectBean {
    }
}
