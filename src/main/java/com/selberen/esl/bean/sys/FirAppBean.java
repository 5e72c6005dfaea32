package com.selberen.esl.bean.sys;

@SuppressWarnings("all")
public class FirAppBean {
    /**
     * These fields have package access, so code in com.selberen.esl.bean.sys can read and change
     * them without the accessors. version and versionShort are both plain strings and are never
     * compared here.
     */
    String changelog;
    String installUrl;
    String name;
    String update_url;
    String version;
    String versionShort;

    public String getChangelog() {
        return changelog;
    }

    public String getInstallUrl() {
        return installUrl;
    }

    public String getName() {
        return name;
    }

    public String getUpdate_url() {
        return update_url;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionShort() {
        return versionShort;
    }

    public void setChangelog(String changelog) {
        this.changelog = changelog;
    }

    public void setInstallUrl(String installUrl) {
        this.installUrl = installUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdate_url(String update_url) {
        this.update_url = update_url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionShort(String versionShort) {
        this.versionShort = versionShort;
    }
}
