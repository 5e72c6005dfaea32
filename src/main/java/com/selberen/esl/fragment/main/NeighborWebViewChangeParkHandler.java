package com.selberen.esl.fragment.main;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.selberen.esl.activity.sys.SearchParkActivity;

/**
 * Same screen and request code 107 as MainFragmentNew2ChangeParkClickListener; the only difference
 * is that changePark is false here.
 */
class NeighborWebViewChangeParkHandler implements BridgeHandler {
    final NeighborWebViewFragment fragment;
    NeighborWebViewChangeParkHandler(NeighborWebViewFragment fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void handler(String data, CallBackFunction function) {
        Intent intent = new Intent(fragment.context, SearchParkActivity.class);
        intent.putExtra("changePark", false);
        fragment.startActivityForResult(intent, 107);
    }
}
