/*
 * Describes one node with id, text, Guid and Name strings, a selection flag and a list of
 * LowerTypeBean children. Values pass in and out unchanged through the setters and getters, and
 * toString nests each child's own toString.
 */
package com.selberen.esl.bean.org;

import java.io.Serializable;
import java.util.List;

public class OrgBean implements Serializable {
    private String id;
    private String text;
    private String Guid;
    private String Name;
    private List<LowerTypeBean> children;

    /**
     * Starts false, so a new instance is unselected until setSelect(true) is called.
     */
    private boolean IsSelect = false;

    public boolean isSelect() {
        return IsSelect;
    }

    public void setSelect(boolean select) {
        IsSelect = select;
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

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }


    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }


    public List<LowerTypeBean> getChildren() {
        return children;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getChildren.
     */
    public void setChildren(List<LowerTypeBean> children) {
        this.children = children;
    }

    @Override
    public String toString() {
        return "OrgBean{" +
                "id='" + id + '\'' +
                ", text='" + text + '\'' +
                ", Guid='" + Guid + '\'' +
                ", IsSelect=" + IsSelect +
                ", children=" + children +
                '}';
    }

}
