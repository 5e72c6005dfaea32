/*
 * Handles "getPark" by opening SearchParkActivity for a result with request code 107. The chosen
 * park does not come back through this callback; FragmentUtil.onActivityResult receives it and
 * pushes it to the page's setPark handler.
 */
package com.selberen.esl.web;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.selberen.esl.activity.sys.SearchParkActivity;

class GetParkHandler implements BridgeHandler
{
    final FragmentUtil fragment;

    GetParkHandler(FragmentUtil fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction function)
    {
        Intent intent = new Intent(fragment.context, SearchParkActivity.class);
        intent.putExtra("changePark", false);
        fragment.startActivityForResult(intent, 107);
    }
}
