/*
 * Carries the values sent as a request header. A new instance starts with Format set to json and
 * with SystemCategoryID and ClientID preset, while ClientVersion, LoginKey and Version stay null
 * until set.
 */
package com.selberen.esl.bean.sys;

/**
 * 验证头
 */
@SuppressWarnings("all")
public class HeaderBean {
    private String ClientVersion;
    /**
     * These initialisers run at construction, so every new header carries them; the setters
     * overwrite them, and passing null clears them.
     */
    private String Format="json";
    private String LoginKey;
    private String SystemCategoryID="YOUR_SYSTEM_CATEGORY_ID";
    private String Version;
    private String ClientID="YOUR_CLIENT_ID";

    public String getClientID() {
        return ClientID;
    }

    public String getClientVersion() {
        return ClientVersion;
    }

    public String getFormat() {
        return Format;
    }

    public String getLoginKey() {
        return LoginKey;
    }

    public String getSystemCategoryID() {
        return SystemCategoryID;
    }

    public String getVersion() {
        return Version;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public void setClientVersion(String clientVersion) {
        ClientVersion = clientVersion;
    }

    public void setFormat(String format) {
        Format = format;
    }

    public void setLoginKey(String loginKey) {
        LoginKey = loginKey;
    }

    public void setSystemCategoryID(String systemCategoryID) {
        SystemCategoryID = systemCategoryID;
    }

    public void setVersion(String version) {
        Version = version;
    }
}
