/*
 * Holds one app-wide Volley RequestQueue backed by a 1 MB disk cache and a HurlStack network. It
 * records the tag of each added request so that cancelAll can cancel all of them at once.
 * getInstance builds it with the application context, and the queue starts at once.
 */
package com.selberen.esl.data;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.selberen.esl.util.PhoneUtil;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RequestManager {

    private static RequestManager _instance;
    private static Context _appContext;
    private final List<String> pendingTags = new ArrayList<String>();
    private RequestQueue _requestQueue;

    private RequestManager(final Context context) {
        _appContext = context.getApplicationContext();
        _requestQueue = getRequestQueue();
    }

    /**
     * The first Context passed is the one used; any later Context is ignored.
     */
    public static synchronized RequestManager getInstance(final Context context) {
        if (_instance == null) _instance = new RequestManager(context);
        return _instance;
    }

    private void addTag(String tag) {
        synchronized (pendingTags) {
            pendingTags.add(tag);
        }
    }

    /**
     * Under the list lock, cancels each recorded tag on the queue and drops it from the list; null
     * entries are skipped and left in place.
     */
    public void cancelAll() {
        synchronized (pendingTags) {
            for (@SuppressWarnings("rawtypes")
                 Iterator iterator = pendingTags.iterator(); iterator.hasNext(); ) {
                String tag = (String) iterator.next();
                if (tag == null) continue;
                _requestQueue.cancelAll(tag);
                iterator.remove();
            }
        }
    }

    /**
     * Each request is tagged with its own URL, so cancelAll cancels every queued request with a
     * matching URL; a URL added twice is recorded twice.
     */
    public <T> void addRequest(Request<T> request) {
        getRequestQueue().add(request);
        request.setTag(request.getUrl());
        addTag(request.getUrl());
    }

    /**
     * Builds and starts the queue only once. If creating the cache directory throws, the error is
     * logged and the queue is still built on that path.
     */
    public RequestQueue getRequestQueue() {
        if (_requestQueue == null) {
            File dir = new File(PhoneUtil.getCacheDir());
            if (!dir.exists()) {
                try {
                    dir.mkdirs();
                } catch (Exception ex) {
                    Logger.e(ex.getMessage(), new Object[0]);
                }
            }
            // The disk cache is capped at 1024 * 1024 bytes.
            DiskBasedCache cache = new DiskBasedCache(dir, 1024 * 1024);
            BasicNetwork network = new BasicNetwork(new HurlStack());
            _requestQueue = new RequestQueue(cache, network);
            _requestQueue.start();
        }

        return _requestQueue;
    }

}
