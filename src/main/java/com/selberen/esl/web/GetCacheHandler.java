package com.selberen.esl.web;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

class GetCacheHandler implements BridgeHandler
{
    final FragmentUtil fragment;

    GetCacheHandler(FragmentUtil fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction function)
    {
        Map<String, String> map = new HashMap<>();
        map.put("LoginKey", fragment.userSession.getUser() != null ? fragment.userSession.getUser().getGuid() : "");
        map.put("UserName", fragment.userSession.getUser() != null ? fragment.userSession.getUser().getUserName() :
                "");
        map.put("UserIcon", fragment.userSession.getUser() != null ? fragment.userSession.getUser().getImgUrl() :
                "");
        map.put("ParkKey", fragment.userSession.getPark().getGuid());
        map.put("ParkName", fragment.userSession.getPark().getName());
        map.put("JurisdictionsKey", fragment.userSession.getJurisdiction().getGuid());
        map.put("JurisdictionsName", fragment.userSession.getJurisdiction().getName());
        map.put("ClientID", "YOUR_CLIENT_ID");
        map.put("SystemCategoryID", "574de170-4dc0-4627-9719-34606bb3cf92");

        function.onCallBack(new Gson().toJson(map));
    }
}
