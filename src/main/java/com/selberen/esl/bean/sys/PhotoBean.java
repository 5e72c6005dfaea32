/*
 * Holds a file name and a uri as a Serializable pair of plain strings, kept exactly as set;
 * neither is checked against the other.
 */
package com.selberen.esl.bean.sys;

import java.io.Serializable;

@SuppressWarnings("all")
public class PhotoBean implements Serializable {
    private String filename;
    private String uri;

    public String getFilename() {
        return filename;
    }

    public String getUri() {
        return uri;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
