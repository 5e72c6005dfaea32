package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.a_2;
import com.github.lzyzsd.jsbridge.g_2;
import com.selberen.esl.db.SearchCache;

class SearchSaveHandler implements a_2 {

    final BridgeWebViewActivity activity;

    SearchSaveHandler(BridgeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String s, g_2 function) {
        SearchCache bean = new SearchCache();
        bean.setName(s);
        activity.manager.saveSearchCache(bean);
    }
}
