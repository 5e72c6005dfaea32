/*
 * Holds one notice: title, contents, creation time, Guid and a list of attached ImageBean files,
 * with accessors that store and return references as given.
 */
package com.selberen.esl.bean.message;

import com.selberen.esl.bean.ImageBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this bean also serializes FileList, which succeeds only if the list and every
 * ImageBean in it are serializable; this class does not check that.
 */
public class NoticeBean implements Serializable {

    private String Contents;
    private String CreateTime;
    private String Guid;
    private String Title;
    /**
     * FileList stays null until set.
     */
    private List<ImageBean> FileList;

    public List<ImageBean> getFileList() {
        return FileList;
    }

    public void setFileList(List<ImageBean> fileList) {
        FileList = fileList;
    }

    public String getContents() {
        return Contents;
    }

    public void setContents(String contents) {
        Contents = contents;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
