/*
 * Base for network clients. The constructor keeps the Context and fetches the RequestManager and
 * ServerConfig singletons, plus a Gson built with default settings, for subclasses such as
 * FileDownloader.
 */
package com.selberen.esl.download;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selberen.esl.data.RequestManager;
import com.selberen.esl.data.ServerConfig;

public class BaseClient {
    protected Context context;

    protected RequestManager dataStore;

    protected Gson gson;
    protected GsonBuilder gsonBuilder;

    protected ServerConfig sessionCache;

    public BaseClient(Context context) {
        this.context = context;
        dataStore = RequestManager.getInstance(context);

        gsonBuilder = new GsonBuilder();
        gson = gsonBuilder.create();

        sessionCache = ServerConfig.getInstance();
    }
}
