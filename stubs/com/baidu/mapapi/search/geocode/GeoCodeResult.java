/*
 * Stand-in for the Baidu map SDK (not served by Maven Central; no map service can be had here):
 * the point found for an address.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
