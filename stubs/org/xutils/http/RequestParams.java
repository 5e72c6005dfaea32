/*
 * Stand-in for the xUtils3 library (not served by Maven Central):
 * where a download comes from and is saved.
 */
package org.xutils.http;

public class RequestParams {
    final String uri;
    String saveFilePath;
    boolean autoRename;

    public RequestParams(String uri) {
        this.uri = uri;
    }

    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }

    /** Saves under a new name ("name(1).ext", ...) when the file is there already. */
    public void setAutoRename(boolean autoRename) {
        this.autoRename = autoRename;
    }
}
