/*
 * Stand-in for the Baidu map SDK (not served by Maven Central; no map service can be had here):
 * there is no geocoding service here, so a reverse lookup answers with the address set in the
 * system property esl.location.address for the point asked, or RESULT_NOT_FOUND without it.
 */
package com.baidu.mapapi.search.geocode;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (listener == null) {
            return false;
        }
        listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(System.getProperty("esl.location.address"), option.location));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
