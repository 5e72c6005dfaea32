/*
 * Stand-in for the Baidu location SDK (not served by Maven Central). There is no location
 * service here: start() reports the position set in the system properties esl.location.latitude,
 * esl.location.longitude and esl.location.address (the address only when the option asks for
 * it) to each registered listener on the main thread; without them it reports TypeServerError.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = current(option.isNeedAddress());
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (option.getScanSpan() >= 1000) {
                handler.postDelayed(this, option.getScanSpan());
            }
        }
    };

    public LocationClient(Context context) {
    }

    /** The position that the system properties give, or a TypeServerError fix without them. */
    static BDLocation current(boolean withAddress) {
        try {
            double latitude = Double.parseDouble(System.getProperty("esl.location.latitude", ""));
            double longitude = Double.parseDouble(System.getProperty("esl.location.longitude", ""));
            String address = withAddress ? System.getProperty("esl.location.address") : null;
            return new BDLocation(BDLocation.TypeNetWorkLocation, latitude, longitude, address, 30f);
        } catch (NumberFormatException e) {
            return new BDLocation(BDLocation.TypeServerError, Double.MIN_VALUE, Double.MIN_VALUE, null, 0f);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }
}
