/*
 * Wraps one Version as Results beside the BaseBean status fields; it stays null until set.
 */
package com.selberen.esl.bean.sys;

@SuppressWarnings("all")
public class VersionResults extends BaseBean{
    private Version Results;

    public Version getResults() {
        return Results;
    }

    public void setResults(Version version) {
        Results = version;
    }
}
