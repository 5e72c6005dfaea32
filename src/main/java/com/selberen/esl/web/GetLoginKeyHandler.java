/*
 * Answers "getLoginKey" with the session's Guid for a signed-in user. For a guest it shows the
 * fragment's alert dialog and sends no reply, so the page's callback does not fire.
 */
package com.selberen.esl.web;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class GetLoginKeyHandler implements BridgeHandler
{
    final FragmentUtil fragment;

    GetLoginKeyHandler(FragmentUtil fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction function)
    {
        if (fragment.manager.isGuest())
        {
            fragment.alertDialog();
        }
        else
        {
            function.onCallBack(fragment.manager.getSession().getGuid());
        }
    }

}
