/*
 * Stand-in for the Baidu map SDK (not served by Maven Central; no map service can be had here):
 * a search's outcome.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
