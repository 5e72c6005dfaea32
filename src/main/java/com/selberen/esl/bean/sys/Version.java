/*
 * Describes a release with an int VersionCode, a VersionName string, an update log and a url;
 * VersionResults carries one of these as its Results.
 */
package com.selberen.esl.bean.sys;

@SuppressWarnings("all")
public class Version {
    private String UpdateLog;
    private String Url;
    /**
     * VersionCode is an int that reads 0 until set, and VersionName is separate text; nothing here
     * keeps the two in step.
     */
    private int VersionCode;
    private String VersionName;

    public String getUpdateLog() {
        return UpdateLog;
    }

    public String getUrl() {
        return Url;
    }

    public int getVersionCode() {
        return VersionCode;
    }

    public String getVersionName() {
        return VersionName;
    }

    public void setUpdateLog(String updateLog) {
        UpdateLog = updateLog;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public void setVersionCode(int versionCode) {
        VersionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        VersionName = versionName;
    }
}
