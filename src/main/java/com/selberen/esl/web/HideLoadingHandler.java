/*
 * Handles "hideloading" by hiding the fragment's loading indicator, ignoring both the data string
 * and the callback.
 */
package com.selberen.esl.web;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class HideLoadingHandler implements BridgeHandler
{
    final FragmentUtil fragment;

    HideLoadingHandler(FragmentUtil fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction function)
    {
        fragment.hideLoading();
    }
}
