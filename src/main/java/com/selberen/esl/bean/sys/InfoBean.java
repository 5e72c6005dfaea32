/*
 * Holds one labelled value with a kind, a tag and an int edit field as a Serializable record; the
 * accessors store and return each field as given.
 */
package com.selberen.esl.bean.sys;

import java.io.Serializable;

@SuppressWarnings("all")
public class InfoBean implements Serializable {
    /**
     * edit is an int that reads 0 on a fresh instance, and nothing here limits it to particular
     * values.
     */
    private int edit;
    private String kind;
    private String label;
    private String tag;
    private String value;

    public int getEdit() {
        return edit;
    }

    public String getKind() {
        return kind;
    }

    public String getLabel() {
        return label;
    }

    public String getTag() {
        return tag;
    }

    public String getValue() {
        return value;
    }

    public void setEdit(int edit) {
        this.edit = edit;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
