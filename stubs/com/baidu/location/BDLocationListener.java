/*
 * Stand-in for the Baidu location SDK (not served by Maven Central): receives position fixes.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
