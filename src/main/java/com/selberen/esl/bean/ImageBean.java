/*
 * Describes one image or file with six String fields, all null until set.
 */
package com.selberen.esl.bean;

import java.io.Serializable;

/**
 * Serializable with only String fields, so an instance can be written whole through Java
 * serialization. Without an explicit serialVersionUID the stream version is computed from the
 * class shape, so adding or removing a field stops older serialized data from being read.
 */
public class ImageBean implements Serializable {

    private String Name;
    private String FileName;
    private String Type;
    private String Url;
    private String FileUrl;
    private String FileType;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String FileUrl) {
        this.FileUrl = FileUrl;
    }

    public String getFileType() {
        return FileType;
    }

    public void setFileType(String FileType) {
        this.FileType = FileType;
    }
}
