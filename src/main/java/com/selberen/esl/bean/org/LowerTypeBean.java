/*
 * Holds an id, a text and a Guid as plain strings, each null until its setter runs, with a
 * toString that prints all three in quotes.
 */
package com.selberen.esl.bean.org;

public class LowerTypeBean {
    private String id;
    private String text;
    private String Guid;

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * A null field prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "LowerTypeBean{" +
                "id='" + id + '\'' +
                ", text='" + text + '\'' +
                ", Guid='" + Guid + '\'' +
                '}';
    }
}
