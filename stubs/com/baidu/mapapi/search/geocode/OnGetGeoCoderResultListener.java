/*
 * Stand-in for the Baidu map SDK (not served by Maven Central; no map service can be had here):
 * receives geocoder answers.
 */
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
