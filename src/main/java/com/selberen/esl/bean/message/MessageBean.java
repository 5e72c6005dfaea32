/*
 * Holds one message: category ID and name, creation time, Guid, notice content and title, all as
 * Strings that the accessors store and return unchanged.
 */
package com.selberen.esl.bean.message;

import java.io.Serializable;

/**
 * 类名: MessageBean
 */
public class MessageBean implements Serializable {

    /**
     * The class implements Serializable without declaring a serialVersionUID, so the stream id is
     * computed from the class structure, and adding or renaming a field stops older serialized
     * copies from being read.
     */
    private String CategoryID;
    private String CategoryName;
    /**
     * CreateTime is kept as text; no parsing or format check happens.
     */
    private String CreateTime;
    private String Guid;
    private String NoticeContent;
    private String Title;

    public String getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(String CategoryID) {
        this.CategoryID = CategoryID;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public String getNoticeContent() {
        return NoticeContent;
    }

    public void setNoticeContent(String NoticeContent) {
        this.NoticeContent = NoticeContent;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }
}
