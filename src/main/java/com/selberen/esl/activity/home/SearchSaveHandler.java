/*
 * Bridge handler that stores the page's payload string as the name of a new SearchCache through
 * the activity's manager. It sends nothing back.
 */
package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.selberen.esl.db.SearchCache;

class SearchSaveHandler implements BridgeHandler {

    final BridgeWebViewActivity activity;

    SearchSaveHandler(BridgeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String s, CallBackFunction function) {
        SearchCache bean = new SearchCache();
        bean.setName(s);
        activity.manager.saveSearchCache(bean);
    }
}
